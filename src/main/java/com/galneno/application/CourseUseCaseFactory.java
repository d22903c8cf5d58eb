/*
 * Produces a CourseUseCase from a CourseRepository5 via DomainModule.provideCourseUseCase. get()
 * resolves the repository from its provider at each call and routes through the static
 * provideCourseUseCase, so the injected path and the direct static path perform the same module
 * call and Preconditions2 check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.CourseUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseUseCaseFactory implements Factory<CourseUseCase> {
   private final DomainModule module;
   private final Provider<CourseRepository5> repositoryProvider;

   public CourseUseCaseFactory(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
      this.module = module;
      this.repositoryProvider = courseRepositoryProvider;
   }

   public static CourseUseCaseFactory create(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
      return new CourseUseCaseFactory(module, courseRepositoryProvider);
   }

   /**
    * Static path for callers that already hold a repository. The result passes through Preconditions2.checkNonNullProvidesReturn
    * before it is returned.
    */
   public static CourseUseCase provideCourseUseCase(DomainModule module, CourseRepository5 repository) {
      CourseUseCase res = module.provideCourseUseCase(repository);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public CourseUseCase get() {
      // repositoryProvider.get() runs before the module is asked, so a failure there means no use
      // case is built.
      return provideCourseUseCase(module, repositoryProvider.get());
   }
}
