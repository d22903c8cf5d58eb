/*
 * Provides a LessonsInteractor built from a CourseRepository3 by
 * DomainModule.provideLessonsInteractor. The stored Provider is resolved inside get(), which then
 * runs the static provideLessonsInteractor, so a caller holding a CourseRepository3 can invoke
 * that static method and skip the provider lookup.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonsInteractorFactory implements Factory<com.galneno.domain.interactor.LessonsInteractor> {
   private final DomainModule module;
   private final Provider<CourseRepository3> repositoryProvider;

   public LessonsInteractorFactory(DomainModule module, Provider<CourseRepository3> courseRepositoryProvider) {
      this.module = module;
      this.repositoryProvider = courseRepositoryProvider;
   }

   public static LessonsInteractorFactory create(DomainModule module, Provider<CourseRepository3> courseRepositoryProvider) {
      // Builds a new factory per call with the same arguments the constructor takes.
      return new LessonsInteractorFactory(module, courseRepositoryProvider);
   }

   /**
    * Static form used by get(). res is passed to Preconditions2.checkNonNullProvidesReturn before it is returned.
    */
   public static com.galneno.domain.interactor.LessonsInteractor provideLessonsInteractor(DomainModule module, CourseRepository3 repository) {
      com.galneno.domain.interactor.LessonsInteractor res = module.provideLessonsInteractor(repository);
      Preconditions2.checkNonNullProvidesReturn(res);
      return res;
   }

   @Override
   public com.galneno.domain.interactor.LessonsInteractor get() {
      // Performs one repository lookup per call, then one module call.
      return provideLessonsInteractor(module, repositoryProvider.get());
   }
}
