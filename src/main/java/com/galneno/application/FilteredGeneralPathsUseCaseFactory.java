/*
 * Builds a FilteredGeneralPathsUseCase from a GetGeneralPathsUseCase and a
 * PathsWithProgressInteractor by calling AppModule.provideFilteredGeneralPathsUseCase. Both inputs
 * are fetched from providers inside get(), so one use case binding feeds another here. The static
 * provideFilteredGeneralPathsUseCase carries the wiring and the Preconditions2 check, and get()
 * delegates to it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.FilteredGeneralPathsUseCase;
import com.galneno.domain.interactor.GetGeneralPathsUseCase;

import rosetta.Factory;
import rosetta.PathsWithProgressInteractor;
import rosetta.Preconditions2;

public final class FilteredGeneralPathsUseCaseFactory implements Factory<FilteredGeneralPathsUseCase> {
  /**
   * Reused by every get(); the factory never replaces it.
   */
  private final AppModule module;

  /**
   * The GetGeneralPathsUseCase is itself a provided binding, resolved again on each get().
   */
  private final Provider<GetGeneralPathsUseCase> getGeneralPathsUseCaseProvider;

  private final Provider<PathsWithProgressInteractor> pathsWithProgressInteractorProvider;

  public FilteredGeneralPathsUseCaseFactory(
      AppModule module,
      Provider<GetGeneralPathsUseCase> getGeneralPathsUseCaseProvider,
      Provider<PathsWithProgressInteractor> pathsWithProgressInteractorProvider) {
    this.module = module;
    this.getGeneralPathsUseCaseProvider = getGeneralPathsUseCaseProvider;
    this.pathsWithProgressInteractorProvider = pathsWithProgressInteractorProvider;
  }

  @Override
  public FilteredGeneralPathsUseCase get() {
    // Left-to-right evaluation fetches the general paths use case before the progress interactor
    // on every call.
    return provideFilteredGeneralPathsUseCase(
        module, getGeneralPathsUseCaseProvider.get(), pathsWithProgressInteractorProvider.get());
  }

  public static FilteredGeneralPathsUseCaseFactory create(
      AppModule module,
      Provider<GetGeneralPathsUseCase> getGeneralPathsUseCaseProvider,
      Provider<PathsWithProgressInteractor> pathsWithProgressInteractorProvider) {
    return new FilteredGeneralPathsUseCaseFactory(
        module, getGeneralPathsUseCaseProvider, pathsWithProgressInteractorProvider);
  }

  public static FilteredGeneralPathsUseCase provideFilteredGeneralPathsUseCase(
      AppModule instance,
      GetGeneralPathsUseCase getGeneralPathsUseCase,
      PathsWithProgressInteractor pathsWithProgressInteractor) {
    // Both arguments reach the module unchanged and in the order received; the factory adds no
    // filtering itself.
    FilteredGeneralPathsUseCase useCase =
        instance.provideFilteredGeneralPathsUseCase(getGeneralPathsUseCase, pathsWithProgressInteractor);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
