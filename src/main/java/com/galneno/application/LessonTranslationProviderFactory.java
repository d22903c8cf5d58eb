/*
 * Supplies a LessonTranslationProvider from DomainModule.provideLessonTranslationProvider, which
 * receives a LessonTranslationsRepository and a TranslationFeatureChecker. Both are fetched from
 * their providers on each get(), repository first. They pass through the static proxy, which
 * performs the module call and checks what comes back. Callers that already hold both dependencies
 * can use the proxy directly.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LessonTranslationProvider;
import rosetta.LessonTranslationsRepository;
import rosetta.TranslationFeatureChecker;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonTranslationProviderFactory implements Factory<LessonTranslationProvider> {
  private final DomainModule module;

  /**
   * This provider yields LessonTranslationsRepository, a different type from the
   * LessonTranslationsRepository2 built by LessonTranslationsRepository2Factory.
   */
  private final Provider<LessonTranslationsRepository> translationsRepositoryProvider;

  private final Provider<TranslationFeatureChecker> featureCheckerProvider;

  public LessonTranslationProviderFactory(
      DomainModule module,
      Provider<LessonTranslationsRepository> translationsRepositoryProvider,
      Provider<TranslationFeatureChecker> featureCheckerProvider) {
    this.module = module;
    this.translationsRepositoryProvider = translationsRepositoryProvider;
    this.featureCheckerProvider = featureCheckerProvider;
  }

  @Override
  public LessonTranslationProvider get() {
    return proxyProvideLessonTranslationProvider(
        module, translationsRepositoryProvider.get(), featureCheckerProvider.get());
  }

  public static LessonTranslationProviderFactory create(
      DomainModule module,
      Provider<LessonTranslationsRepository> translationsRepositoryProvider,
      Provider<TranslationFeatureChecker> featureCheckerProvider) {
    return new LessonTranslationProviderFactory(
        module, translationsRepositoryProvider, featureCheckerProvider);
  }

  /**
   * Proxies {@link DomainModule#provideLessonTranslationProvider(LessonTranslationsRepository,
   * TranslationFeatureChecker)}.
   */
  public static LessonTranslationProvider proxyProvideLessonTranslationProvider(
      DomainModule instance,
      LessonTranslationsRepository translationsRepository,
      TranslationFeatureChecker featureChecker) {
    // A null repository or feature checker is passed through unchanged; how the module treats it
    // is outside this class.
    LessonTranslationProvider translationProvider =
        instance.provideLessonTranslationProvider(translationsRepository, featureChecker);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(translationProvider);
    return translationProvider;
  }
}
