/*
 * Supplies CourseFlagUpdater instances by delegating to DomainModule.provideCourseFlagUpdater. On
 * each call, get() pulls one CourseRepository4, one CourseRepository3 and one
 * LanguageRepositoryWrapper from its providers. It hands them, with the stored module, to the
 * static proxyProvideInstance, which runs Preconditions2.checkNonNullProvidesReturn on the
 * module's result and returns that same object.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseFlagUpdater;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository4;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseFlagUpdaterFactory implements Factory<CourseFlagUpdater>
{
  private final DomainModule module;
  private final Provider<CourseRepository4> courseRepository4Provider;
  private final Provider<CourseRepository3> courseRepository3Provider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  /**
   * Only stores the module and the three providers; no provider is queried until get() runs.
   */
  public CourseFlagUpdaterFactory(DomainModule module, Provider<CourseRepository4> courseRepository4Provider,
      Provider<CourseRepository3> courseRepository3Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseRepository4Provider = courseRepository4Provider;
    this.courseRepository3Provider = courseRepository3Provider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static CourseFlagUpdaterFactory create(DomainModule module,
      Provider<CourseRepository4> courseRepository4Provider, Provider<CourseRepository3> courseRepository3Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new CourseFlagUpdaterFactory(module, courseRepository4Provider, courseRepository3Provider,
        languageRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three resolved dependencies; no factory instance
   * is needed and no state is kept between calls.
   */
  public static CourseFlagUpdater proxyProvideInstance(DomainModule instance,
      CourseRepository4 courseRepository4, CourseRepository3 courseRepository3,
      LanguageRepositoryWrapper languageRepository) {
    CourseFlagUpdater courseFlagUpdater =
        instance.provideCourseFlagUpdater(courseRepository4, courseRepository3, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(courseFlagUpdater);
    return courseFlagUpdater;
  }

  @Override
  public CourseFlagUpdater get() {
    // Java evaluates these arguments left to right, so courseRepository4Provider is asked first;
    // if one provider throws, the later providers and the module are never called.
    return proxyProvideInstance(
        module, courseRepository4Provider.get(), courseRepository3Provider.get(), languageRepositoryProvider.get());
  }
}
