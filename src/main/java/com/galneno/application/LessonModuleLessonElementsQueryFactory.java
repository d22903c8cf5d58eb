/*
 * Provides a CursorQuery that yields a List of LessonElement by calling providePathStepScoreQuery
 * on an ApplicationModule with a CursorHelper from an injected Provider. get() resolves the helper
 * and delegates to the static proxy, which returns the module's query after
 * Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.LessonElement;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonModuleLessonElementsQueryFactory
    implements Factory<CursorQuery<List<LessonElement>>> {
  private final ApplicationModule module;

  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonModuleLessonElementsQueryFactory(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static LessonModuleLessonElementsQueryFactory create(
      ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonModuleLessonElementsQueryFactory(module, cursorHelperProvider);
  }

  /** Proxies {@link LessonModule#provideLessonElementsQuery(CursorHelper)}. */
  public static CursorQuery<List<LessonElement>> proxyProvideLessonElementsQuery(
      ApplicationModule instance, CursorHelper cursorHelper) {
    // The generic type CursorQuery<List<LessonElement>> must match what the module method returns,
    // or this assignment will not compile.
    CursorQuery<List<LessonElement>> query = instance.providePathStepScoreQuery(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(query);
    return query;
  }

  /**
   * Each call fetches a CursorHelper and calls the module again.
   */
  @Override
  public CursorQuery<List<LessonElement>> get() {
    return proxyProvideLessonElementsQuery(module, cursorHelperProvider.get());
  }
}
