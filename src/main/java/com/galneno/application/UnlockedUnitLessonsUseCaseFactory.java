package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.UnlockedLessonsRepository;
import rosetta.UnlockedUnitLessonsUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;

/**
 * Supplies an UnlockedUnitLessonsUseCase built from a LanguageEnabledChecker and an
 * UnlockedLessonsRepository.
 */
public final class UnlockedUnitLessonsUseCaseFactory
    implements Factory<UnlockedUnitLessonsUseCase> {
  private final DomainModule module;

  private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

  private final Provider<UnlockedLessonsRepository> unlockedLessonsRepositoryProvider;

  public UnlockedUnitLessonsUseCaseFactory(DomainModule module,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, Provider<UnlockedLessonsRepository> unlockedLessonsRepositoryProvider) {
    this.module = module;
    this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
    this.unlockedLessonsRepositoryProvider = unlockedLessonsRepositoryProvider;
  }

  @Override public UnlockedUnitLessonsUseCase get() {
    // Both providers are queried on every get(), checker first, and then the module is asked for
    // the use case.
    return proxyProvideUnlockedUnitLessonsUseCase(module, languageEnabledCheckerProvider.get(), unlockedLessonsRepositoryProvider.get());
  }

  public static UnlockedUnitLessonsUseCaseFactory create(DomainModule module,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, Provider<UnlockedLessonsRepository> unlockedLessonsRepositoryProvider) {
    return new UnlockedUnitLessonsUseCaseFactory(module, languageEnabledCheckerProvider, unlockedLessonsRepositoryProvider);
  }

  /**
   * Static form of get(); it runs the same module call and the same null check.
   */
  public static UnlockedUnitLessonsUseCase proxyProvideUnlockedUnitLessonsUseCase(
      DomainModule instance, LanguageEnabledChecker languageEnabledChecker,
      UnlockedLessonsRepository unlockedLessonsRepository) {
    UnlockedUnitLessonsUseCase useCase = instance.provideUnlockedUnitLessonsUseCase(languageEnabledChecker, unlockedLessonsRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
