package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseStoryInteractor;

import rosetta.Factory;
import rosetta.GetLessonPathProgressUseCase;
import rosetta.Preconditions2;

/**
 * Supplies GetLessonPathProgressUseCase objects by passing a CourseStoryInteractor to
 * DomainModule.provideGetLessonPathProgressUseCase.
 */
public final class GetLessonPathProgressUseCaseFactory implements Factory<GetLessonPathProgressUseCase> {
  private final DomainModule module;

  private final Provider<CourseStoryInteractor> courseStoryInteractorProvider;

  public GetLessonPathProgressUseCaseFactory(
      DomainModule module, Provider<CourseStoryInteractor> courseStoryInteractorProvider) {
    this.module = module;
    this.courseStoryInteractorProvider = courseStoryInteractorProvider;
  }

  /**
   * Resolves the interactor provider on each call, so each use case gets whatever that provider
   * returns at that moment.
   */
  @Override
  public GetLessonPathProgressUseCase get() {
    return provide(module, courseStoryInteractorProvider.get());
  }

  public static GetLessonPathProgressUseCaseFactory create(
      DomainModule module, Provider<CourseStoryInteractor> courseStoryInteractorProvider) {
    return new GetLessonPathProgressUseCaseFactory(module, courseStoryInteractorProvider);
  }

  /**
   * Static path for callers already holding a CourseStoryInteractor; the result passes the
   * provides check before it is returned.
   */
  public static GetLessonPathProgressUseCase provide(DomainModule module, CourseStoryInteractor courseStoryInteractor) {
    GetLessonPathProgressUseCase getLessonPathProgressUseCase =
        module.provideGetLessonPathProgressUseCase(courseStoryInteractor);
    Preconditions2.checkNonNullProvidesReturn(getLessonPathProgressUseCase);
    return getLessonPathProgressUseCase;
  }
}
