/*
 * Creates a PathScoreUpdateUseCase through DomainModule from five collaborators: an
 * UpdateProgressUseCase, a SaveProgressUseCase, a GetPathByIdUseCase, a PathDescriptorByIdUseCase
 * and a CourseStatusInteractor. The factory stores a provider for each and resolves all five only
 * when get() is called, then hands them to the static provide. provide is the single place that
 * calls the module and runs the Preconditions2 check. Callers with ready instances can use it
 * directly and get results built the same way.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.PathScoreUpdateUseCase;
import com.galneno.domain.interactor.SaveProgressUseCase;
import com.galneno.domain.interactor.UpdateProgressUseCase;

import rosetta.Factory;
import com.galneno.domain.interactor.PathDescriptorByIdUseCase;
import rosetta.Preconditions2;

public final class PathScoreUpdateUseCaseFactory implements Factory<PathScoreUpdateUseCase> {
  private final DomainModule module;

  private final Provider<UpdateProgressUseCase> updateProgressUseCaseProvider;

  private final Provider<SaveProgressUseCase> saveProgressUseCaseProvider;

  private final Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider;

  /**
   * Supplies the PathDescriptorByIdUseCase passed as the fourth module argument.
   */
  private final Provider<PathDescriptorByIdUseCase> pathLoaderProvider;

  private final Provider<CourseStatusInteractor> courseStatusInteractorProvider;

  public PathScoreUpdateUseCaseFactory(
      DomainModule module,
      Provider<UpdateProgressUseCase> updateProgressUseCaseProvider,
      Provider<SaveProgressUseCase> saveProgressUseCaseProvider,
      Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider,
      Provider<PathDescriptorByIdUseCase> pathLoaderProvider,
      Provider<CourseStatusInteractor> courseStatusInteractorProvider) {
    this.module = module;
    this.updateProgressUseCaseProvider = updateProgressUseCaseProvider;
    this.saveProgressUseCaseProvider = saveProgressUseCaseProvider;
    this.getPathByIdUseCaseProvider = getPathByIdUseCaseProvider;
    this.pathLoaderProvider = pathLoaderProvider;
    this.courseStatusInteractorProvider = courseStatusInteractorProvider;
  }

  @Override
  public PathScoreUpdateUseCase get() {
    // The five providers are queried in argument order, top to bottom. An exception from any one
    // stops the rest, and the module is never called.
    return provide(
        module,
        updateProgressUseCaseProvider.get(),
        saveProgressUseCaseProvider.get(),
        getPathByIdUseCaseProvider.get(),
        pathLoaderProvider.get(),
        courseStatusInteractorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same six arguments.
   */
  public static PathScoreUpdateUseCaseFactory create(
      DomainModule module,
      Provider<UpdateProgressUseCase> updateProgressUseCaseProvider,
      Provider<SaveProgressUseCase> saveProgressUseCaseProvider,
      Provider<GetPathByIdUseCase> getPathByIdUseCaseProvider,
      Provider<PathDescriptorByIdUseCase> pathLoaderProvider,
      Provider<CourseStatusInteractor> courseStatusInteractorProvider) {
    return new PathScoreUpdateUseCaseFactory(
        module,
        updateProgressUseCaseProvider,
        saveProgressUseCaseProvider,
        getPathByIdUseCaseProvider,
        pathLoaderProvider,
        courseStatusInteractorProvider);
  }

  public static PathScoreUpdateUseCase provide(
      DomainModule module,
      UpdateProgressUseCase updateProgressUseCase,
      SaveProgressUseCase saveProgressUseCase,
      GetPathByIdUseCase getPathByIdUseCase,
      PathDescriptorByIdUseCase pathLoader,
      CourseStatusInteractor courseStatusInteractor) {
    // The arguments keep this method's parameter order. A null module throws NullPointerException
    // here, while null collaborators go to the module unchecked.
    PathScoreUpdateUseCase pathScoreUpdateUseCase = module.providePathScoreUpdateUseCase(
        updateProgressUseCase, saveProgressUseCase, getPathByIdUseCase, pathLoader, courseStatusInteractor);
    Preconditions2.checkNonNullProvidesReturn(pathScoreUpdateUseCase);
    return pathScoreUpdateUseCase;
  }
}
