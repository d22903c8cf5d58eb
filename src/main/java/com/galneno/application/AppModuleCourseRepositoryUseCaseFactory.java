/*
 * Produces a CourseRepositoryUseCase by giving a CourseRepository4 to
 * AppModule.provideCourseRepositoryUseCase. get() fetches the repository from its Provider and
 * delegates to the static provideInstance, which makes the module call and passes the result
 * through Preconditions2.checkNonNullProvidesReturn before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseRepositoryUseCase;

import rosetta.CourseRepository4;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleCourseRepositoryUseCaseFactory implements Factory<CourseRepositoryUseCase> {
  private final AppModule module;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  public AppModuleCourseRepositoryUseCaseFactory(
      AppModule module, Provider<CourseRepository4> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static AppModuleCourseRepositoryUseCaseFactory create(
      AppModule module, Provider<CourseRepository4> courseRepositoryProvider) {
    return new AppModuleCourseRepositoryUseCaseFactory(module, courseRepositoryProvider);
  }

  public static CourseRepositoryUseCase provideInstance(
      AppModule module, CourseRepository4 courseRepository) {
    CourseRepositoryUseCase useCase = module.provideCourseRepositoryUseCase(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public CourseRepositoryUseCase get() {
    // Nothing is stored between calls; every get() asks the provider again and rebuilds the use
    // case through the module.
    return provideInstance(module, courseRepositoryProvider.get());
  }
}
