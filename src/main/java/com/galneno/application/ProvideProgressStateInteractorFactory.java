/*
 * Produces a ProgressStateInteractor from a language repository wrapper, a language enabled
 * checker and a user type interactor via AppModule.provideProgressStateInteractor. get resolves
 * the three providers in that order and delegates to the static proxyProgressStateInteractor,
 * which runs the Preconditions2 check. The factory keeps only the module and providers, so each
 * get call repeats the resolution.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;

public final class ProvideProgressStateInteractorFactory implements Factory<ProgressStateInteractor> {
  private final AppModule module;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  private final Provider<LanguageEnabledChecker> languageEnabledCheckerProvider;

  private final Provider<UserTypeInteractor> userTypeProvider;

  /**
   * Only stores its arguments with no null check, so a null provider surfaces as a
   * NullPointerException when get first calls it.
   */
  public ProvideProgressStateInteractorFactory(AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider, Provider<LanguageEnabledChecker> languageEnabledCheckerProvider,
      Provider<UserTypeInteractor> userTypeProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.languageEnabledCheckerProvider = languageEnabledCheckerProvider;
    this.userTypeProvider = userTypeProvider;
  }

  /**
   * Each provider is called once per invocation, in parameter order.
   */
  @Override
  public ProgressStateInteractor get() {
    return proxyProgressStateInteractor(module, languageRepositoryProvider.get(), languageEnabledCheckerProvider.get(), userTypeProvider.get());
  }

  public static ProvideProgressStateInteractorFactory create(AppModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<LanguageEnabledChecker> languageEnabledCheckerProvider, Provider<UserTypeInteractor> userTypeProvider) {
    return new ProvideProgressStateInteractorFactory(module, languageRepositoryProvider, languageEnabledCheckerProvider, userTypeProvider);
  }

  /**
   * Direct entry point for callers holding the three dependencies; the argument order matches the
   * module method's.
   */
  public static ProgressStateInteractor proxyProgressStateInteractor(AppModule instance,
      LanguageRepositoryWrapper languageRepository, LanguageEnabledChecker languageEnabledChecker, UserTypeInteractor userType) {
    ProgressStateInteractor interactor = instance.provideProgressStateInteractor(languageRepository, languageEnabledChecker, userType);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
