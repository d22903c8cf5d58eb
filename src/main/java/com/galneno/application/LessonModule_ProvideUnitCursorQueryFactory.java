/*
 * Provides the CursorQuery for Unit values by passing a CursorHelper to
 * ApplicationModule.provideCourseUnitQuery. get() resolves the helper, and the static
 * provideInstance performs the call.
 */
package com.galneno.application;

import com.galneno.course.domain.model.Unit;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class LessonModule_ProvideUnitCursorQueryFactory implements Factory<CursorQuery<Unit>> {
  private final ApplicationModule module;
  private final Provider<CursorHelper> cursorHelperProvider;

  public LessonModule_ProvideUnitCursorQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    this.module = module;
    this.cursorHelperProvider = cursorHelperProvider;
  }

  public static LessonModule_ProvideUnitCursorQueryFactory create(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
    return new LessonModule_ProvideUnitCursorQueryFactory(module, cursorHelperProvider);
  }

  public static CursorQuery<Unit> provideInstance(ApplicationModule instance,
      CursorHelper cursorHelper) {
    // The CursorQuery<Unit> type matches the unitCursorQueryProvider slot of the course data
    // source factory.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideCourseUnitQuery(cursorHelper));
  }

  /**
   * One CursorHelper lookup and one module call happen per get(). Nothing is cached.
   */
  @Override
  public CursorQuery<Unit> get() {
    return provideInstance(module, cursorHelperProvider.get());
  }
}
