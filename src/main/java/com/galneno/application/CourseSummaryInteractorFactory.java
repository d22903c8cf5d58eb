/*
 * Resolves two course repositories and a LanguageRepositoryWrapper, then passes them to
 * DomainModule.provideCourseDownloadSource, whose return value becomes the CourseSummaryInteractor
 * binding. Dependencies are fetched inside get() rather than at construction, so building the
 * factory triggers no repository work. The static create() and provideCourseSummaryInteractor()
 * mirror the constructor and get() for callers that hold their own providers or values.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.CourseRepository7;
import rosetta.CourseSummaryInteractor;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

/**
 * Builds CourseSummaryInteractor from DomainModule. It needs two different course repository
 * bindings, CourseRepository3 and CourseRepository7, plus a LanguageRepositoryWrapper.
 */
public final class CourseSummaryInteractorFactory implements Factory<CourseSummaryInteractor> {
  private final DomainModule module;

  /**
   * Supplies the CourseRepository3 argument, which the module method receives first.
   */
  private final Provider<CourseRepository3> courseRepositoryProvider;

  /**
   * Supplies the CourseRepository7 argument, which is passed second, right after
   * CourseRepository3.
   */
  private final Provider<CourseRepository7> courseRepository7Provider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  public CourseSummaryInteractorFactory(
      DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<CourseRepository7> courseRepository7Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseRepository7Provider = courseRepository7Provider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
  }

  @Override
  public CourseSummaryInteractor get() {
    // Providers are invoked left to right, CourseRepository3, CourseRepository7, then the wrapper,
    // once each per call.
    return provideCourseSummaryInteractor(
        module,
        courseRepositoryProvider.get(),
        courseRepository7Provider.get(),
        languageRepositoryWrapperProvider.get());
  }

  /**
   * Takes the same four arguments as the constructor, in the same order; swapping the two
   * repository providers would not compile because their types differ.
   */
  public static CourseSummaryInteractorFactory create(
      DomainModule module,
      Provider<CourseRepository3> courseRepositoryProvider,
      Provider<CourseRepository7> courseRepository7Provider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    return new CourseSummaryInteractorFactory(
        module, courseRepositoryProvider, courseRepository7Provider, languageRepositoryWrapperProvider);
  }

  public static CourseSummaryInteractor provideCourseSummaryInteractor(
      DomainModule instance,
      CourseRepository3 courseRepository,
      CourseRepository7 courseRepository7,
      LanguageRepositoryWrapper languageRepositoryWrapper) {
    // The module method called here is provideCourseDownloadSource; its result is typed as
    // CourseSummaryInteractor and returned without any further change.
    CourseSummaryInteractor interactor = instance.provideCourseDownloadSource(
        courseRepository, courseRepository7, languageRepositoryWrapper);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
