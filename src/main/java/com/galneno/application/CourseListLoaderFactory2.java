package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseListLoader;
import rosetta.CourseRepository5;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a CourseListLoader from DomainModule.provideCourseListLoader, combining a
 * CourseRepository5 with a LanguageRepositoryWrapper.
 */
public final class CourseListLoaderFactory2 implements Factory<CourseListLoader>
{
  private final DomainModule module;
  private final Provider<CourseRepository5> courseRepositoryProvider;
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public CourseListLoaderFactory2(DomainModule module, Provider<CourseRepository5> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  public static CourseListLoaderFactory2 create(DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new CourseListLoaderFactory2(module, courseRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Static path with resolved dependencies. The repository comes before the language wrapper,
   * matching the module call.
   */
  public static CourseListLoader proxyProvideInstance(DomainModule instance, CourseRepository5 courseRepository,
      LanguageRepositoryWrapper languageRepository) {
    CourseListLoader courseListLoader = instance.provideCourseListLoader(courseRepository, languageRepository);
    Preconditions2.checkNonNullProvidesReturn(courseListLoader);
    return courseListLoader;
  }

  @Override
  public CourseListLoader get() {
    // Both providers are asked again on each call. If the first throws, the second is never asked.
    return proxyProvideInstance(
        module, courseRepositoryProvider.get(), languageRepositoryProvider.get());
  }
}
