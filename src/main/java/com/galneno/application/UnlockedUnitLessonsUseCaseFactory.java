/*
 * get() pulls a LanguageEnabledChecker and a DetermineUnlockLesson2ForDemoUsersExperimentUseCase
 * from their providers and passes them to the static proxyProvideUnlockedUnitLessonsUseCase. That
 * method calls DomainModule.provideUnlockedUnitLessonsUseCase and runs
 * Preconditions2.checkNonNullProvidesReturn on the result. Every call repeats both lookups and the
 * module call, as no instance is kept.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.DetermineUnlockLesson2ForDemoUsersExperimentUseCase;
import rosetta.UnlockedUnitLessonsUseCase;
import com.galneno.domain.interactor.LanguageEnabledChecker;

/**
 * Supplies an UnlockedUnitLessonsUseCase built from a LanguageEnabledChecker and an
 * DetermineUnlockLesson2ForDemoUsersExperimentUseCase.
 */
public final class UnlockedUnitLessonsUseCaseFactory
    implements Factory<UnlockedUnitLessonsUseCase> {
  private final DomainModule module;

  private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

  /**
   * Its name speaks of a repository, but it holds a Provider of
   * DetermineUnlockLesson2ForDemoUsersExperimentUseCase, and that use case is what reaches the
   * module as the second argument.
   */
  private final Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> unlockedLessonsRepositoryProvider;

  public UnlockedUnitLessonsUseCaseFactory(DomainModule module,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> unlockedLessonsRepositoryProvider) {
    this.module = module;
    this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
    this.unlockedLessonsRepositoryProvider = unlockedLessonsRepositoryProvider;
  }

  @Override public UnlockedUnitLessonsUseCase get() {
    // The checker is resolved first; if its provider throws, the experiment use case provider is
    // never queried.
    return proxyProvideUnlockedUnitLessonsUseCase(module, languageEnabledCheckerProvider.get(), unlockedLessonsRepositoryProvider.get());
  }

  public static UnlockedUnitLessonsUseCaseFactory create(DomainModule module,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, Provider<DetermineUnlockLesson2ForDemoUsersExperimentUseCase> unlockedLessonsRepositoryProvider) {
    return new UnlockedUnitLessonsUseCaseFactory(module, languageEnabledCheckerProvider, unlockedLessonsRepositoryProvider);
  }

  /**
   * Direct callers supply both dependencies themselves; neither is null-checked before the module
   * call.
   */
  public static UnlockedUnitLessonsUseCase proxyProvideUnlockedUnitLessonsUseCase(
      DomainModule instance, LanguageEnabledChecker languageEnabledChecker,
      DetermineUnlockLesson2ForDemoUsersExperimentUseCase unlockedLessonsRepository) {
    UnlockedUnitLessonsUseCase useCase = instance.provideUnlockedUnitLessonsUseCase(languageEnabledChecker, unlockedLessonsRepository);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
