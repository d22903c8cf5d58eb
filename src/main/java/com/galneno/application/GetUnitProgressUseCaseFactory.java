/*
 * Produces GetUnitProgressUseCase objects by combining a CourseSwitchInteractor and a
 * CourseListLoader in DomainModule. The instance keeps providers for both and resolves them on
 * each get() call. It then defers to the static provide, which holds the only module call and the
 * Preconditions2 check, so both entry points build the result the same way.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;

import rosetta.Factory;
import rosetta.GetUnitProgressUseCase;
import rosetta.Preconditions2;

public final class GetUnitProgressUseCaseFactory implements Factory<GetUnitProgressUseCase> {
  private final DomainModule module;

  private final Provider<CourseSwitchInteractor> courseSwitchInteractorProvider;

  private final Provider<CourseListLoader> courseListLoaderProvider;

  public GetUnitProgressUseCaseFactory(
      DomainModule module,
      Provider<CourseSwitchInteractor> courseSwitchInteractorProvider,
      Provider<CourseListLoader> courseListLoaderProvider) {
    this.module = module;
    this.courseSwitchInteractorProvider = courseSwitchInteractorProvider;
    this.courseListLoaderProvider = courseListLoaderProvider;
  }

  @Override
  public GetUnitProgressUseCase get() {
    // Two provider lookups happen per call, switch interactor first. A failure in either
    // propagates out of get().
    return provide(module, courseSwitchInteractorProvider.get(), courseListLoaderProvider.get());
  }

  public static GetUnitProgressUseCaseFactory create(
      DomainModule module,
      Provider<CourseSwitchInteractor> courseSwitchInteractorProvider,
      Provider<CourseListLoader> courseListLoaderProvider) {
    return new GetUnitProgressUseCaseFactory(module, courseSwitchInteractorProvider, courseListLoaderProvider);
  }

  public static GetUnitProgressUseCase provide(
      DomainModule module, CourseSwitchInteractor courseSwitchInteractor, CourseListLoader courseListLoader) {
    // A null module triggers NullPointerException here; null collaborators are passed straight to
    // the module.
    GetUnitProgressUseCase getUnitProgressUseCase =
        module.provideGetUnitProgressUseCase(courseSwitchInteractor, courseListLoader);
    Preconditions2.checkNonNullProvidesReturn(getUnitProgressUseCase);
    return getUnitProgressUseCase;
  }
}
