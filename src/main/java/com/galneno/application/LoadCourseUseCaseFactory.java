/*
 * Builds a LoadCourseUseCase through DomainModule.provideLoadCourseUseCase from eight
 * collaborators. They are a course repository, course summary, course result and course records
 * interactors, a content paging service, a lesson progress fetcher, a completable action and a
 * course switch interactor. get() resolves every Provider in field order on each call and hands
 * the values, with the module, to the static provideInstance. That method returns the module's
 * object after Preconditions2.checkNonNullProvidesReturn has been applied. Only the module and the
 * Providers are held, so each call yields whatever they produce at that moment.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseRecordsInteractor;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.LessonProgressFetcher;

import rosetta.CompletableAction;
import rosetta.ContentPagingService;
import rosetta.CourseResultInteractor;
import rosetta.CourseSummaryInteractor;
import rosetta.LoadCourseUseCase;
import rosetta.CourseRepository5;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LoadCourseUseCaseFactory implements Factory<LoadCourseUseCase> {
  private final DomainModule module;
  /**
   * This is CourseRepository5, unlike the CourseRepository4 that CourseStatusInteractorFactory
   * receives; the two types are not interchangeable.
   */
  private final Provider<CourseRepository5> courseRepositoryProvider;
  private final Provider<CourseSummaryInteractor> courseSummaryProvider;
  private final Provider<CourseResultInteractor> courseResultProvider;
  private final Provider<CourseRecordsInteractor> courseRecordsProvider;
  private final Provider<ContentPagingService> contentPagingProvider;
  private final Provider<LessonProgressFetcher> lessonProgressProvider;
  private final Provider<CompletableAction> completableActionProvider;
  private final Provider<CourseSwitchInteractor> courseSwitchProvider;

  public LoadCourseUseCaseFactory(
      DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider,
      Provider<CourseSummaryInteractor> courseSummaryProvider,
      Provider<CourseResultInteractor> courseResultProvider,
      Provider<CourseRecordsInteractor> courseRecordsProvider,
      Provider<ContentPagingService> contentPagingProvider,
      Provider<LessonProgressFetcher> lessonProgressProvider,
      Provider<CompletableAction> completableActionProvider,
      Provider<CourseSwitchInteractor> courseSwitchProvider) {
    this.module = module;
    this.courseRepositoryProvider = courseRepositoryProvider;
    this.courseSummaryProvider = courseSummaryProvider;
    this.courseResultProvider = courseResultProvider;
    this.courseRecordsProvider = courseRecordsProvider;
    this.contentPagingProvider = contentPagingProvider;
    this.lessonProgressProvider = lessonProgressProvider;
    this.completableActionProvider = completableActionProvider;
    this.courseSwitchProvider = courseSwitchProvider;
  }

  public static LoadCourseUseCaseFactory create(
      DomainModule module,
      Provider<CourseRepository5> courseRepositoryProvider,
      Provider<CourseSummaryInteractor> courseSummaryProvider,
      Provider<CourseResultInteractor> courseResultProvider,
      Provider<CourseRecordsInteractor> courseRecordsProvider,
      Provider<ContentPagingService> contentPagingProvider,
      Provider<LessonProgressFetcher> lessonProgressProvider,
      Provider<CompletableAction> completableActionProvider,
      Provider<CourseSwitchInteractor> courseSwitchProvider) {
    // Delegates straight to the constructor with the arguments unchanged.
    return new LoadCourseUseCaseFactory(
        module, courseRepositoryProvider, courseSummaryProvider, courseResultProvider, courseRecordsProvider, contentPagingProvider, lessonProgressProvider, completableActionProvider, courseSwitchProvider);
  }

  public static LoadCourseUseCase provideInstance(
      DomainModule module,
      CourseRepository5 courseRepositoryProvider,
      CourseSummaryInteractor courseSummaryProvider,
      CourseResultInteractor courseResultProvider,
      CourseRecordsInteractor courseRecordsProvider,
      ContentPagingService contentPagingProvider,
      LessonProgressFetcher lessonProgressProvider,
      CompletableAction completableActionProvider,
      CourseSwitchInteractor courseSwitchProvider) {
    // Parameter order matches provideLoadCourseUseCase. Since the eight types all differ, a
    // misplaced argument is caught at compile time.
    LoadCourseUseCase result = module.provideLoadCourseUseCase(courseRepositoryProvider, courseSummaryProvider, courseResultProvider, courseRecordsProvider, contentPagingProvider, lessonProgressProvider, completableActionProvider, courseSwitchProvider);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public LoadCourseUseCase get() {
    // All eight Providers are resolved before provideInstance runs, whichever of them the module
    // ends up using.
    return provideInstance(
        module, courseRepositoryProvider.get(), courseSummaryProvider.get(), courseResultProvider.get(), courseRecordsProvider.get(), contentPagingProvider.get(), lessonProgressProvider.get(), completableActionProvider.get(), courseSwitchProvider.get());
  }
}
