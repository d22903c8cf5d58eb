/*
 * Supplies a LessonProgressFetcher from a CourseSummaryInteractor, a LessonZeroDescriptorLoader, a
 * CourseSwitchInteractor and a CourseRepository5. The module method that builds it is
 * provideDownloadQueueInteractor, reached through the static proxy. get resolves the four
 * providers and hands their values straight to that proxy.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.LessonProgressFetcher;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;

import javax.inject.Provider;

import rosetta.CourseRepository5;
import rosetta.CourseSummaryInteractor;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonProgressFetcherFactory implements Factory<LessonProgressFetcher> {
  private final DomainModule module;

  private final Provider<CourseSummaryInteractor> courseSummaryInteractorProvider;

  private final Provider<LessonZeroDescriptorLoader> lessonZeroDescriptorLoaderProvider;

  private final Provider<CourseSwitchInteractor> courseSwitchInteractorProvider;

  /**
   * The field name says unit repository, but it holds a CourseRepository5 provider; its value is
   * the last argument to the module call.
   */
  private final Provider<CourseRepository5> unitRepositoryProvider;

  /**
   * Only stores references; none of the four providers is invoked until get.
   */
  public LessonProgressFetcherFactory(DomainModule module, Provider<CourseSummaryInteractor> courseSummaryInteractorProvider,
      Provider<LessonZeroDescriptorLoader> lessonZeroDescriptorLoaderProvider, Provider<CourseSwitchInteractor> courseSwitchInteractorProvider,
      Provider<CourseRepository5> unitRepositoryProvider) {
    this.module = module;
    this.courseSummaryInteractorProvider = courseSummaryInteractorProvider;
    this.lessonZeroDescriptorLoaderProvider = lessonZeroDescriptorLoaderProvider;
    this.courseSwitchInteractorProvider = courseSwitchInteractorProvider;
    this.unitRepositoryProvider = unitRepositoryProvider;
  }

  /**
   * Static counterpart of the constructor with identical argument order.
   */
  public static LessonProgressFetcherFactory create(DomainModule module,
      Provider<CourseSummaryInteractor> courseSummaryInteractorProvider, Provider<LessonZeroDescriptorLoader> lessonZeroDescriptorLoaderProvider,
      Provider<CourseSwitchInteractor> courseSwitchInteractorProvider, Provider<CourseRepository5> unitRepositoryProvider) {
    return new LessonProgressFetcherFactory(module, courseSummaryInteractorProvider, lessonZeroDescriptorLoaderProvider, courseSwitchInteractorProvider, unitRepositoryProvider);
  }

  /**
   * Argument order matches DomainModule.provideDownloadQueueInteractor. The result goes through
   * Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static LessonProgressFetcher proxyProvideLessonProgressFetcher(DomainModule instance,
      CourseSummaryInteractor courseSummaryInteractor, LessonZeroDescriptorLoader lessonZeroDescriptorLoader,
      CourseSwitchInteractor courseSwitchInteractor, CourseRepository5 unitRepository) {
    // The check's return value is discarded; result itself is what goes back, so whatever the
    // module returns on each call is what callers see.
    LessonProgressFetcher result = instance.provideDownloadQueueInteractor(courseSummaryInteractor, lessonZeroDescriptorLoader, courseSwitchInteractor, unitRepository);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public LessonProgressFetcher get() {
    // Evaluation runs left to right: summary interactor, descriptor loader, switch interactor,
    // repository. If one throws, the later ones are not requested.
    return proxyProvideLessonProgressFetcher(module, courseSummaryInteractorProvider.get(), lessonZeroDescriptorLoaderProvider.get(), courseSwitchInteractorProvider.get(), unitRepositoryProvider.get());
  }
}
