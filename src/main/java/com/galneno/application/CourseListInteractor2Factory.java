/*
 * Produces a CourseSegmentsInteractor by passing one CourseRepository5 to
 * AppModule.provideCourseListInteractor2, with get() resolving the repository and delegating to
 * the static provide().
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseSegmentsInteractor;
import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies CourseSegmentsInteractor from CourseRepository5. Each numbered repository name is its own
 * type, so the number must match exactly.
 */
public final class CourseListInteractor2Factory implements Factory<CourseSegmentsInteractor> {
   private final AppModule module;
   private final Provider<CourseRepository5> provider;
   
   public CourseListInteractor2Factory(final AppModule module, final Provider<CourseRepository5> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static CourseListInteractor2Factory create(final AppModule module, final Provider<CourseRepository5> provider) {
      return new CourseListInteractor2Factory(module, provider);
   }
   
   /**
    * The local variable and the module method carry the CourseListInteractor2 name, while the
    * declared type is CourseSegmentsInteractor; the declared type is what this factory supplies.
    */
   public static CourseSegmentsInteractor provide(final AppModule module, final CourseRepository5 courseRepository5) {
      CourseSegmentsInteractor courseListInteractor2 = module.provideCourseListInteractor2(courseRepository5);
      Preconditions2.checkNonNullProvidesReturn(courseListInteractor2);
      return courseListInteractor2;
   }
   
   @Override
   public CourseSegmentsInteractor get() {
      // Each call resolves the provider and invokes the module again; no instance is held here.
      return this.provide(this.module, this.provider.get());
   }
}
