/*
 * Builds a ClearDataUseCase by passing a LanguageRepository from its provider to
 * AppModule.provideClearDataUseCase. get() resolves the repository on each call and delegates to
 * the static provideClearDataUseCase, which callers can also use directly.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.ClearDataUseCase;

import rosetta.Factory;
import rosetta.LanguageRepository;
import rosetta.Preconditions2;

public final class ClearDataUseCaseFactory implements Factory<ClearDataUseCase> {
  /**
   * The module is stored as given and reused by every get().
   */
  private final AppModule module;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  public ClearDataUseCaseFactory(AppModule module, Provider<LanguageRepository> languageRepositoryProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  @Override
  public ClearDataUseCase get() {
    // The repository is resolved here on each call, not when the factory is built.
    return provideClearDataUseCase(module, languageRepositoryProvider.get());
  }

  public static ClearDataUseCaseFactory create(
      AppModule module, Provider<LanguageRepository> languageRepositoryProvider) {
    return new ClearDataUseCaseFactory(module, languageRepositoryProvider);
  }

  public static ClearDataUseCase provideClearDataUseCase(
      AppModule instance, LanguageRepository languageRepository) {
    // Construction logic lives in the module; the factory only forwards the repository.
    ClearDataUseCase useCase = instance.provideClearDataUseCase(languageRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
