/*
 * Produces a CursorQuery typed to LessonPath: get() resolves a CursorHelper from its provider and
 * hands it to ApplicationModule.providePathQuery through the static provideLessonPathQuery, which
 * checks the result with Preconditions2.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.LessonPath;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonPathQueryFactory implements Factory<CursorQuery<LessonPath>> {
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;

  /**
   * References are stored without checks, so a null provider fails only when get() runs.
   */
  public LessonPathQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static LessonPathQueryFactory create(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonPathQueryFactory(module, cursorHelperProvider);
  }

  /**
   * Gives the same result as get() for callers that already hold a CursorHelper. The module's
   * reference is returned after Preconditions2.checkNonNullProvidesReturn.
   */
  public static CursorQuery<LessonPath> provideLessonPathQuery(ApplicationModule module, CursorHelper cursorHelper) {
    CursorQuery<LessonPath> provided = module.providePathQuery(cursorHelper);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public CursorQuery<LessonPath> get() {
    // Each call fetches a CursorHelper and asks the module anew; the query is not kept.
    return provideLessonPathQuery(module, cursorHelperProvider.get());
  }
}
