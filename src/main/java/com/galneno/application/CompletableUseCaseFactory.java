package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;
import rosetta.ActionCompletable;

/**
 * Builds an ActionCompletable through the module from a course repository fetched afresh from its
 * provider on every get(). No instance is kept here.
 */
public final class CompletableUseCaseFactory implements Factory<ActionCompletable> {
  private final DomainModule module;

  private final Provider<CourseRepository5> courseRepositoryProvider;

  public CompletableUseCaseFactory(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
  }

  @Override
  public ActionCompletable get() {
    return proxyProvideCompletableUseCase(module, courseRepositoryProvider.get());
  }

  /**
   * Only wraps the constructor. A null module or provider fails at get() time, not here.
   */
  public static CompletableUseCaseFactory create(
      DomainModule module, Provider<CourseRepository5> courseRepositoryProvider) {
    return new CompletableUseCaseFactory(module, courseRepositoryProvider);
  }

  /**
   * Proxies {@link DomainModule#provideCompletableUseCase(CourseRepository5)}.
   */
  public static ActionCompletable proxyProvideCompletableUseCase(
      DomainModule instance, CourseRepository5 courseRepository) {
    ActionCompletable useCase = instance.provideCompletableUseCase(courseRepository);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
