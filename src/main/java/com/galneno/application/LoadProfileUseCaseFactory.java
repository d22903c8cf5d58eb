/*
 * Builds LoadProfileUseCase objects by giving DomainModule a CourseRepository4 obtained from a
 * provider when get() runs. The static provide holds the single construction path.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LoadProfileUseCase;

import rosetta.CourseRepository4;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class LoadProfileUseCaseFactory implements Factory<LoadProfileUseCase> {
  private final DomainModule module;

  private final Provider<CourseRepository4> courseRepositoryProvider;

  public LoadProfileUseCaseFactory(DomainModule module, Provider<CourseRepository4> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public LoadProfileUseCase get() {
    // There is no caching: each call resolves the repository and asks the module again.
    return provide(module, courseRepositoryProvider.get());
  }

  public static LoadProfileUseCaseFactory create(DomainModule module, Provider<CourseRepository4> courseRepositoryProvider) {
    return new LoadProfileUseCaseFactory(module, courseRepositoryProvider);
  }

  public static LoadProfileUseCase provide(DomainModule module, CourseRepository4 courseRepository) {
    // Callers holding a repository can skip the factory object and call this directly. The result
    // passes Preconditions2 before it is returned.
    LoadProfileUseCase loadProfileUseCase = module.provideLoadProfileUseCase(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(loadProfileUseCase);
    return loadProfileUseCase;
  }
}
