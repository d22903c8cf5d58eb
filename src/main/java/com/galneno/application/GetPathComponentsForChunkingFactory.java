/*
 * Assembles a GetPathComponentsForChunking from four collaborators: a CourseSwitchInteractor, a
 * PathsWithProgressInteractor, a GetPathByIdUseCase and a CourseStatusInteractor. Each is held as
 * a javax.inject Provider and resolved only inside get(), which hands all four to the static
 * provide. provide passes them to DomainModule.provideGetPathComponentsForChunking and runs the
 * result through Preconditions2 before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;

import rosetta.Factory;
import rosetta.GetPathComponentsForChunking;
import rosetta.PathsWithProgressInteractor;
import rosetta.Preconditions2;

public final class GetPathComponentsForChunkingFactory implements Factory<GetPathComponentsForChunking> {
  private final DomainModule module;

  private final Provider<CourseSwitchInteractor> courseSwitchInteractorProvider;

  private final Provider<PathsWithProgressInteractor> pathsWithProgressInteractorProvider;

  private final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;

  private final Provider<CourseStatusInteractor> courseStatusInteractorProvider;

  /**
   * Only stores the module and the four providers. No provider is invoked here, so building this
   * factory triggers none of the dependencies.
   */
  public GetPathComponentsForChunkingFactory(
      DomainModule module,
      Provider<CourseSwitchInteractor> courseSwitchInteractorProvider,
      Provider<PathsWithProgressInteractor> pathsWithProgressInteractorProvider,
      Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider,
      Provider<CourseStatusInteractor> courseStatusInteractorProvider) {
    this.module = module;
    this.courseSwitchInteractorProvider = courseSwitchInteractorProvider;
    this.pathsWithProgressInteractorProvider = pathsWithProgressInteractorProvider;
    this.getPathByIdUseCaseProvider = getPathByIdUseCaseProvider;
    this.courseStatusInteractorProvider = courseStatusInteractorProvider;
  }

  @Override
  public GetPathComponentsForChunking get() {
    // The providers are queried in the listed order: course switch, paths with progress, path by
    // id, then course status. If one throws, the later ones are not called and provide never runs.
    return provide(
        module,
        courseSwitchInteractorProvider.get(),
        pathsWithProgressInteractorProvider.get(),
        getPathByIdUseCaseProvider.get(),
        courseStatusInteractorProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking identical arguments.
   */
  public static GetPathComponentsForChunkingFactory create(
      DomainModule module,
      Provider<CourseSwitchInteractor> courseSwitchInteractorProvider,
      Provider<PathsWithProgressInteractor> pathsWithProgressInteractorProvider,
      Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider,
      Provider<CourseStatusInteractor> courseStatusInteractorProvider) {
    return new GetPathComponentsForChunkingFactory(
        module,
        courseSwitchInteractorProvider,
        pathsWithProgressInteractorProvider,
        getPathByIdUseCaseProvider,
        courseStatusInteractorProvider);
  }

  public static GetPathComponentsForChunking provide(
      DomainModule module,
      CourseSwitchInteractor courseSwitchInteractor,
      PathsWithProgressInteractor pathsWithProgressInteractor,
      GetPathByIdUseCase getPathByIdUseCase,
      CourseStatusInteractor courseStatusInteractor) {
    // The module receives the four collaborators in the same order as this method's parameters.
    // The value it returns goes to Preconditions2, and that same reference is returned.
    GetPathComponentsForChunking getPathComponentsForChunking = module.provideGetPathComponentsForChunking(
        courseSwitchInteractor, pathsWithProgressInteractor, getPathByIdUseCase, courseStatusInteractor);
    Preconditions2.checkNonNullProvidesReturn(getPathComponentsForChunking);
    return getPathComponentsForChunking;
  }
}
