/*
 * Creates a GetUnitByIdUseCase by passing a LanguageRepositoryWrapper and a LessonsInteractor to
 * DomainModule.provideGetUnitByIdUseCase. The constructor and create store the module and the two
 * providers. get() resolves both providers, language repository first, and hands the values to the
 * static proxy, which makes the module call and checks the result.
 */
package com.galneno.application;

import com.galneno.domain.interactor.GetUnitByIdUseCase;
import com.galneno.domain.interactor.LessonsInteractor;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class GetUnitByIdUseCaseFactory implements Factory<GetUnitByIdUseCase> {
  /**
   * Shared by all get() calls and never replaced after construction.
   */
  private final DomainModule module;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  /**
   * Resolved lazily at get() time, so a LessonsInteractor need not exist when this factory is
   * constructed.
   */
  private final Provider<LessonsInteractor> lessonsInteractorProvider;

  public GetUnitByIdUseCaseFactory(
      DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<LessonsInteractor> lessonsInteractorProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.lessonsInteractorProvider = lessonsInteractorProvider;
  }

  @Override
  public GetUnitByIdUseCase get() {
    return proxyProvideGetUnitByIdUseCase(
        module, languageRepositoryProvider.get(), lessonsInteractorProvider.get());
  }

  public static GetUnitByIdUseCaseFactory create(
      DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<LessonsInteractor> lessonsInteractorProvider) {
    return new GetUnitByIdUseCaseFactory(module, languageRepositoryProvider, lessonsInteractorProvider);
  }

  /**
   * Proxies {@link DomainModule#provideGetUnitByIdUseCase(LanguageRepositoryWrapper,
   * LessonsInteractor)}.
   */
  public static GetUnitByIdUseCase proxyProvideGetUnitByIdUseCase(
      DomainModule instance,
      LanguageRepositoryWrapper languageRepository,
      LessonsInteractor lessonsInteractor) {
    // Direct callers of this static method bypass the providers and supply the instances
    // themselves.
    GetUnitByIdUseCase useCase =
        instance.provideGetUnitByIdUseCase(languageRepository, lessonsInteractor);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
