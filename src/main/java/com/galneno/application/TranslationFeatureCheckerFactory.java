/*
 * Builds a TranslationFeatureChecker from a UserTypeInteractor and a LanguageRepositoryWrapper by
 * calling AppModule.provideTranslationFeatureChecker. Both are resolved from providers inside
 * get(), which delegates to the static provideTranslationFeatureChecker. That method applies the
 * Preconditions2 check to the module's result before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.UserTypeInteractor;

import rosetta.Factory;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.TranslationFeatureChecker;

public final class TranslationFeatureCheckerFactory implements Factory<TranslationFeatureChecker> {
  /**
   * Held by value and reused for every checker this factory builds.
   */
  private final AppModule module;

  private final Provider<UserTypeInteractor> userTypeInteractorProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;

  public TranslationFeatureCheckerFactory(AppModule module,
      Provider<UserTypeInteractor> userTypeInteractorProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    this.module = module;
    this.userTypeInteractorProvider = userTypeInteractorProvider;
    this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
  }

  @Override
  public TranslationFeatureChecker get() {
    // The user type interactor is resolved before the language repository wrapper on each call.
    return provideTranslationFeatureChecker(
        module, userTypeInteractorProvider.get(), languageRepositoryWrapperProvider.get());
  }

  public static TranslationFeatureCheckerFactory create(AppModule module,
      Provider<UserTypeInteractor> userTypeInteractorProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider) {
    return new TranslationFeatureCheckerFactory(
        module, userTypeInteractorProvider, languageRepositoryWrapperProvider);
  }

  public static TranslationFeatureChecker provideTranslationFeatureChecker(AppModule instance,
      UserTypeInteractor userTypeInteractor, LanguageRepositoryWrapper languageRepositoryWrapper) {
    // Whatever rule decides translation availability is in the checker the module returns; the two
    // inputs are only forwarded here.
    TranslationFeatureChecker checker =
        instance.provideTranslationFeatureChecker(userTypeInteractor, languageRepositoryWrapper);
    Preconditions2.checkNonNullProvidesReturn(checker);
    return checker;
  }
}
