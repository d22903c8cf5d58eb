/*
 * Produces a PracticeStatsUseCase from a CourseRepository2 via
 * AppModule.providePracticeStatsUseCase, with get resolving the repository provider and the static
 * proxy doing the delegation and result check.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository2;
import rosetta.Factory;
import rosetta.PracticeStatsUseCase;
import rosetta.Preconditions2;

public final class ProvidePracticeStatsUseCaseFactory implements Factory<PracticeStatsUseCase> {
  private final AppModule module;

  /**
   * Provider for the CourseRepository2 type, which is distinct from the CourseRepository5 used by
   * the load courses and progress adapter factories.
   */
  private final Provider<CourseRepository2> courseRepositoryProvider;

  public ProvidePracticeStatsUseCaseFactory(AppModule module, Provider<CourseRepository2> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public PracticeStatsUseCase get() {
    return proxyPracticeStatsUseCase(module, courseRepositoryProvider.get());
  }

  public static ProvidePracticeStatsUseCaseFactory create(AppModule module, Provider<CourseRepository2> courseRepositoryProvider) {
    return new ProvidePracticeStatsUseCaseFactory(module, courseRepositoryProvider);
  }

  public static PracticeStatsUseCase proxyPracticeStatsUseCase(AppModule instance,
      CourseRepository2 courseRepository) {
    PracticeStatsUseCase useCase = instance.providePracticeStatsUseCase(courseRepository);
    // Preconditions2 check on the module's result, which is returned unchanged afterward.
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
