/*
 * Supplies an IsLessonCompleteUseCase made by AppModule from a CourseListLoader resolved through
 * the stored provider, and returns it after the Preconditions2 check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.IsLessonCompleteUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class IsLessonCompleteUseCaseFactory implements Factory<IsLessonCompleteUseCase> {
   private final AppModule module;
   private final Provider<CourseListLoader> provider;
   
   public IsLessonCompleteUseCaseFactory(final AppModule module, final Provider<CourseListLoader> provider) {
      this.module = module;
      this.provider = provider;
   }
   
   public static IsLessonCompleteUseCaseFactory create(final AppModule module, final Provider<CourseListLoader> provider) {
      return new IsLessonCompleteUseCaseFactory(module, provider);
   }
   
   /**
    * Takes the loader itself, so callers can bypass the provider; get() is the provider-based
    * route into this same method.
    */
   public static IsLessonCompleteUseCase provide(final AppModule module, final CourseListLoader courseListLoader) {
      IsLessonCompleteUseCase isLessonCompleteUseCase = module.provideIsLessonCompleteUseCase(courseListLoader);
      Preconditions2.checkNonNullProvidesReturn(isLessonCompleteUseCase);
      return isLessonCompleteUseCase;
   }
   
   @Override
   public IsLessonCompleteUseCase get() {
      // One loader lookup and one module call happen per invocation, with nothing cached.
      return this.provide(this.module, this.provider.get());
   }
}
