/*
 * Supplies a CursorQuery<UnitProgress> by passing a CursorHelper to
 * ApplicationModule.provideAudioCompanionUnitProgressQuery. get() resolves the helper each call
 * and delegates to the static provideUnitProgressQuery.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UnitProgress;

/**
 * Bound to the generic type CursorQuery<UnitProgress>, so only requests for that exact
 * parameterization match it.
 */
public final class UnitProgressQueryFactory implements Factory<CursorQuery<UnitProgress>> {
  private final ApplicationModule serviceModule;

  private final Provider<CursorHelper> cursorHelperProvider;

  public UnitProgressQueryFactory(ApplicationModule serviceModule, Provider<CursorHelper> cursorHelperProvider) {
    this.serviceModule = serviceModule;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  @Override
  public CursorQuery<UnitProgress> get() {
    // CursorHelper is looked up anew on every call.
    return provideUnitProgressQuery(serviceModule, cursorHelperProvider.get());
  }

  public static UnitProgressQueryFactory create(
      ApplicationModule serviceModule, Provider<CursorHelper> cursorHelperProvider) {
    return new UnitProgressQueryFactory(serviceModule, cursorHelperProvider);
  }

  public static CursorQuery<UnitProgress> provideUnitProgressQuery(
      ApplicationModule instance, CursorHelper cursorHelper) {
    // The module method used is provideAudioCompanionUnitProgressQuery; its result is returned
    // unchanged.
    CursorQuery<UnitProgress> query = instance.provideAudioCompanionUnitProgressQuery(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
}
