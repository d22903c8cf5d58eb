/*
 * Supplies a RepositoryUseCase from DomainModule.provideRepositoryUseCase. On each get(), it
 * resolves one CourseRepository5 from its provider and passes it to the static
 * proxyProvideInstance, which checks the module's result and returns it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.RepositoryUseCase;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class RepositoryUseCaseFactory implements Factory<RepositoryUseCase>
{
  private final DomainModule module;
  private final Provider<CourseRepository5> courseRepositoryProvider;

  /**
   * Only stores the module and the provider; nothing is resolved until get() runs.
   */
  public RepositoryUseCaseFactory(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  public static RepositoryUseCaseFactory create(DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider) {
    return new RepositoryUseCaseFactory(module, courseRepositoryProvider);
  }

  public static RepositoryUseCase proxyProvideInstance(DomainModule instance,
      CourseRepository5 courseRepository) {
    RepositoryUseCase repositoryUseCase = instance.provideRepositoryUseCase(courseRepository);
    Preconditions2.checkNonNullProvidesReturn(repositoryUseCase);
    return repositoryUseCase;
  }

  @Override
  public RepositoryUseCase get() {
    // Each call asks the provider again and builds through the module again, so any sharing
    // between calls is decided by the provider and the module.
    return proxyProvideInstance(module, courseRepositoryProvider.get());
  }
}
