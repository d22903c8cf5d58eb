/*
 * Builds a LoadCoursesUseCase from a CourseRepository5 using AppModule.provideLoadCoursesUseCase;
 * get resolves the repository provider and delegates to the static proxy, which checks and returns
 * the module's result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.Factory;
import rosetta.LoadCoursesUseCase;
import rosetta.Preconditions2;

public final class ProvideLoadCoursesUseCaseFactory implements Factory<LoadCoursesUseCase> {
  private final AppModule module;

  private final Provider<CourseRepository5> courseRepositoryProvider;

  public ProvideLoadCoursesUseCaseFactory(AppModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  /**
   * The repository provider is asked on every call; no use case is cached in this factory.
   */
  @Override
  public LoadCoursesUseCase get() {
    return proxyLoadCoursesUseCase(module, courseRepositoryProvider.get());
  }

  public static ProvideLoadCoursesUseCaseFactory create(AppModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    return new ProvideLoadCoursesUseCaseFactory(module, courseRepositoryProvider);
  }

  public static LoadCoursesUseCase proxyLoadCoursesUseCase(AppModule instance,
      CourseRepository5 courseRepository) {
    LoadCoursesUseCase useCase = instance.provideLoadCoursesUseCase(courseRepository);
    // Preconditions2 check on the module's use case before returning it unchanged.
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
