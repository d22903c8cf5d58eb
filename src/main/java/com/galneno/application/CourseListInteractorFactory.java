/*
 * Produces a CourseListInteractor from DomainModule.provideCourseListInteractor, feeding it a
 * ListQueryUseCase pulled from its provider at the moment get is called.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseListInteractor;
import com.galneno.domain.interactor.ListQueryUseCase;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Factory;

public final class CourseListInteractorFactory implements Factory<CourseListInteractor> {
  private final DomainModule module;

  private final Provider<ListQueryUseCase> listQueryUseCaseProvider;

  public CourseListInteractorFactory(DomainModule module, Provider<ListQueryUseCase> listQueryUseCaseProvider) {
    this.module = module;
    this.listQueryUseCaseProvider = listQueryUseCaseProvider;
  }

  public static CourseListInteractorFactory create(DomainModule module,
      Provider<ListQueryUseCase> listQueryUseCaseProvider) {
    return new CourseListInteractorFactory(module, listQueryUseCaseProvider);
  }

  /**
   * Hands the result to Preconditions2.checkNonNullProvidesReturn and ignores what that call
   * returns, so the same reference goes back to the caller unless the check throws.
   */
  public static CourseListInteractor proxyProvideCourseListInteractor(DomainModule instance,
      ListQueryUseCase listQueryUseCase) {
    CourseListInteractor result = instance.provideCourseListInteractor(listQueryUseCase);
    Preconditions2.checkNonNullProvidesReturn(result);
    return result;
  }

  @Override
  public CourseListInteractor get() {
    // The use case is resolved anew on each call; this factory stores no interactor.
    return proxyProvideCourseListInteractor(module, listQueryUseCaseProvider.get());
  }
}
