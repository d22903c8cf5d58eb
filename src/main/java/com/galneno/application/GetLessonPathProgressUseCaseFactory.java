/*
 * Wires a CourseStorySource from a CourseStoryInteractor. The instance side holds a provider for
 * the interactor and resolves it on each get() call. The static provide does the module call and
 * the Preconditions2 check for both the factory and direct callers.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseStoryInteractor;

import rosetta.Factory;
import rosetta.CourseStorySource;
import rosetta.Preconditions2;

/**
 * Supplies CourseStorySource objects by passing a CourseStoryInteractor to
 * DomainModule.provideGetLessonPathProgressUseCase.
 */
public final class GetLessonPathProgressUseCaseFactory implements Factory<CourseStorySource> {
  private final DomainModule module;

  private final Provider<CourseStoryInteractor> courseStoryInteractorProvider;

  public GetLessonPathProgressUseCaseFactory(
      DomainModule module, Provider<CourseStoryInteractor> courseStoryInteractorProvider) {
    this.module = module;
    this.courseStoryInteractorProvider = courseStoryInteractorProvider;
  }

  @Override
  public CourseStorySource get() {
    // A new CourseStoryInteractor lookup happens on each call, so the result reflects whatever the
    // provider hands out at that time.
    return provide(module, courseStoryInteractorProvider.get());
  }

  public static GetLessonPathProgressUseCaseFactory create(
      DomainModule module, Provider<CourseStoryInteractor> courseStoryInteractorProvider) {
    return new GetLessonPathProgressUseCaseFactory(module, courseStoryInteractorProvider);
  }

  public static CourseStorySource provide(DomainModule module, CourseStoryInteractor courseStoryInteractor) {
    CourseStorySource getLessonPathProgressUseCase =
        module.provideGetLessonPathProgressUseCase(courseStoryInteractor);
    Preconditions2.checkNonNullProvidesReturn(getLessonPathProgressUseCase);
    return getLessonPathProgressUseCase;
  }
}
