/*
 * Supplies a CursorQuery<Set<String>> made by ApplicationModule.provideResourceIdPathTypes from a
 * CursorHelper. get() resolves the helper from its provider on every call.
 */
package com.galneno.application;

import java.util.Set;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class ResourceIdPathTypesFactory implements Factory<CursorQuery<Set<String>>> {
  private final ApplicationModule rxModule;

  private final Provider<CursorHelper> cursorHelperProvider;

  public ResourceIdPathTypesFactory(ApplicationModule rxModule, Provider<CursorHelper> cursorHelperProvider) {
    this.rxModule = rxModule;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  @Override
  public CursorQuery<Set<String>> get() {
    // No result is cached, so repeated calls ask the module for a query again.
    return provide(rxModule, cursorHelperProvider.get());
  }

  public static ResourceIdPathTypesFactory create(ApplicationModule rxModule, Provider<CursorHelper> cursorHelperProvider) {
    return new ResourceIdPathTypesFactory(rxModule, cursorHelperProvider);
  }

  public static CursorQuery<Set<String>> provide(ApplicationModule rxModule, CursorHelper cursorHelper) {
    // The query goes to Preconditions2 before it is returned. Passing a null module raises
    // NullPointerException here.
    CursorQuery<Set<String>> cursorQuery = rxModule.provideResourceIdPathTypes(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(cursorQuery);
    return cursorQuery;
  }
}
