package com.galneno.application;

import com.galneno.domain.interactor.SessionInfoLoader;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.ValueSingleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Builds a SessionInfoLoader through DomainModule. Each get() pulls a new value from both providers
 * and calls the module again.
 */
public final class CourseInteractorFactory implements Factory<SessionInfoLoader> {

  private final DomainModule module;
  private final Provider<CourseRepository3> courseRepositoryProvider;
  private final Provider<ValueSingleProvider> valueProviderProvider;

  public CourseInteractorFactory(DomainModule module, Provider<CourseRepository3> courseRepositoryProvider,
      Provider<ValueSingleProvider> valueProviderProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.valueProviderProvider = valueProviderProvider;
  }

  public static CourseInteractorFactory create(DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider, Provider<ValueSingleProvider> valueProviderProvider) {
    return new CourseInteractorFactory(module, courseRepositoryProvider, valueProviderProvider);
  }

  /**
   * Can be used without providers when the repository and value provider are already at hand. The
   * module result is returned by the same reference after Preconditions2.checkNonNullProvidesReturn.
   */
  public static SessionInfoLoader proxyProvide(DomainModule module,
      CourseRepository3 courseRepository3, ValueSingleProvider valueProvider) {
    SessionInfoLoader courseInteractor =
        module.provideCourseInteractor(courseRepository3, valueProvider);
    Preconditions2.checkNonNullProvidesReturn(courseInteractor);
    return courseInteractor;
  }

  @Override public SessionInfoLoader get() {
    return proxyProvide(module, courseRepositoryProvider.get(), valueProviderProvider.get());
  }
}
