/*
 * Provides a CursorQuery typed to LessonGroup, built by ApplicationModule.provideLessonGroupQuery
 * from a CursorHelper. get() fetches the CursorHelper from its provider each time, and the static
 * proxy makes the call and checks the returned query.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.LessonGroup;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The generic Factory type keeps the LessonGroup element type, so consumers receive a typed query
 * without casts.
 */
public final class LessonGroupQueryFactory implements Factory<CursorQuery<LessonGroup>> {
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonGroupQueryFactory(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  @Override
  public CursorQuery<LessonGroup> get() {
    return proxyProvideLessonGroupQuery(module, cursorHelperProvider.get());
  }

  public static LessonGroupQueryFactory create(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonGroupQueryFactory(module, cursorHelperProvider);
  }

  /** Proxies {@link ApplicationModule#provideLessonGroupQuery(CursorHelper)}. */
  public static CursorQuery<LessonGroup> proxyProvideLessonGroupQuery(
      ApplicationModule instance, CursorHelper cursorHelper) {
    // The query object comes entirely from the module; this class only relays the CursorHelper.
    CursorQuery<LessonGroup> query = instance.provideLessonGroupQuery(cursorHelper);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }
}
