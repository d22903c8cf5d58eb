/*
 * Yields a CursorQuery over CourseLesson by giving a CursorHelper to
 * ApplicationModule.provideLessonPathLoader and returning the checked result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseLesson;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * The type argument is part of what this factory supplies: CursorQuery<CourseLesson>, not a
 * CursorQuery of any other type.
 */
public final class CourseLessonQueryFactory implements Factory<CursorQuery<CourseLesson>> {
   private final ApplicationModule module;
   private final Provider<CursorHelper> provider;
   
   public CourseLessonQueryFactory(final ApplicationModule module, final Provider<CursorHelper> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static CourseLessonQueryFactory create(final ApplicationModule module, final Provider<CursorHelper> provider) {
      return new CourseLessonQueryFactory(module, provider);
   }
   
   public static CursorQuery<CourseLesson> provide(final ApplicationModule module, final CursorHelper cursorHelper) {
      // The module method called is provideLessonPathLoader; its declared return type must stay
      // CursorQuery<CourseLesson> for this assignment to compile.
      CursorQuery<CourseLesson> courseLessonQuery = module.provideLessonPathLoader(cursorHelper);
      Preconditions2.checkNonNullProvidesReturn(courseLessonQuery);
      return courseLessonQuery;
   }
   
   @Override
   public CursorQuery<CourseLesson> get() {
      return this.provide(this.module, this.provider.get());
   }
}
