/*
 * Wires a CourseRepository7 and a CurrentLanguageCourseLessonLoader into DomainModule, keeping
 * providers rather than instances so both are looked up only when get runs. get and the static
 * proxy share one path: get resolves the providers and calls the proxy, which does the module call
 * and the result check.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CurrentLanguageCourseLessonLoader;
import com.galneno.domain.interactor.CourseRecordsInteractor;

import javax.inject.Provider;

import rosetta.CourseRepository7;
import rosetta.Preconditions2;
import rosetta.Factory;

/**
 * Supplies a CourseRecordsInteractor, built by DomainModule.provideCourseRecordsInteractor from a
 * CourseRepository7 and a CurrentLanguageCourseLessonLoader.
 */
public final class CourseRecordsInteractorFactory implements Factory<CourseRecordsInteractor> {
  private final DomainModule module;

  /**
   * Looked up on each get, not at construction, so this binding is not touched until first use.
   */
  private final Provider<CourseRepository7> courseRepositoryProvider;

  /**
   * Second argument to the module call; resolved after the repository.
   */
  private final Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider;

  public CourseRecordsInteractorFactory(DomainModule module, Provider<CourseRepository7> courseRepositoryProvider,
      Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseLessonLoaderProvider = courseLessonLoaderProvider;
  }

  /**
   * Static counterpart of the constructor with the same argument order.
   */
  public static CourseRecordsInteractorFactory create(DomainModule module,
      Provider<CourseRepository7> courseRepositoryProvider, Provider<CurrentLanguageCourseLessonLoader> courseLessonLoaderProvider) {
    return new CourseRecordsInteractorFactory(module, courseRepositoryProvider, courseLessonLoaderProvider);
  }

  /**
   * Static form for callers holding both dependencies. The result always passes through Preconditions2.checkNonNullProvidesReturn
   * before it is returned.
   */
  public static CourseRecordsInteractor proxyProvideCourseRecordsInteractor(DomainModule instance,
      CourseRepository7 courseRepository, CurrentLanguageCourseLessonLoader courseLessonLoader) {
    CourseRecordsInteractor result = instance.provideCourseRecordsInteractor(courseRepository, courseLessonLoader);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public CourseRecordsInteractor get() {
    // Repository is resolved before the lesson loader; if either provider throws, the module is
    // never called.
    return proxyProvideCourseRecordsInteractor(module, courseRepositoryProvider.get(), courseLessonLoaderProvider.get());
  }
}
