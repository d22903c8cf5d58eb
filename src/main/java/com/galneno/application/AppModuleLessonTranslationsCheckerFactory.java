/*
 * Builds a LessonTranslationsChecker from three dependencies (a ValueSingleProvider, a
 * LessonTranslationsRepository2 and a TranslationFeatureChecker) by calling
 * AppModule.provideLessonTranslationsChecker. The factory holds the module plus one Provider per
 * dependency and does no work until get() runs. At that point each Provider is asked once, and the
 * three results go to the static proxy. The proxy invokes the module and passes the returned
 * checker to Preconditions2.checkNonNullProvidesReturn before handing it back.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LessonTranslationsChecker;
import rosetta.LessonTranslationsRepository2;
import rosetta.TranslationFeatureChecker;
import rosetta.ValueSingleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class AppModuleLessonTranslationsCheckerFactory
    implements Factory<LessonTranslationsChecker> {
  private final AppModule module;

  private final Provider<ValueSingleProvider> valueSingleProviderProvider;

  private final Provider<LessonTranslationsRepository2> lessonTranslationsRepositoryProvider;

  /**
   * Like the other two Provider fields, this one is final and set once in the constructor, so the
   * wiring cannot change after creation.
   */
  private final Provider<TranslationFeatureChecker> translationFeatureCheckerProvider;

  public AppModuleLessonTranslationsCheckerFactory(
      AppModule module,
      Provider<ValueSingleProvider> valueSingleProviderProvider,
      Provider<LessonTranslationsRepository2> lessonTranslationsRepositoryProvider,
      Provider<TranslationFeatureChecker> translationFeatureCheckerProvider) {
    this.module = module;
    this.valueSingleProviderProvider = valueSingleProviderProvider;
    this.lessonTranslationsRepositoryProvider = lessonTranslationsRepositoryProvider;
    this.translationFeatureCheckerProvider = translationFeatureCheckerProvider;
  }

  public static AppModuleLessonTranslationsCheckerFactory create(
      AppModule module,
      Provider<ValueSingleProvider> valueSingleProviderProvider,
      Provider<LessonTranslationsRepository2> lessonTranslationsRepositoryProvider,
      Provider<TranslationFeatureChecker> translationFeatureCheckerProvider) {
    return new AppModuleLessonTranslationsCheckerFactory(
        module,
        valueSingleProviderProvider,
        lessonTranslationsRepositoryProvider,
        translationFeatureCheckerProvider);
  }

  /**
   * Proxies {@link AppModule#provideLessonTranslationsChecker(ValueSingleProvider,
   * LessonTranslationsRepository2, TranslationFeatureChecker)}.
   */
  public static LessonTranslationsChecker proxyProvideLessonTranslationsChecker(
      AppModule instance,
      ValueSingleProvider valueSingleProvider,
      LessonTranslationsRepository2 lessonTranslationsRepository,
      TranslationFeatureChecker translationFeatureChecker) {
    // The three values are passed positionally, in the order the module method declares them.
    LessonTranslationsChecker checker =
        instance.provideLessonTranslationsChecker(
            valueSingleProvider, lessonTranslationsRepository, translationFeatureChecker);
    Preconditions2.checkNonNullProvidesReturn(checker);
    return checker;
  }

  /**
   * Each call repeats the three lookups and the module call; callers that want a single shared
   * checker must cache it themselves.
   */
  @Override
  public LessonTranslationsChecker get() {
    return proxyProvideLessonTranslationsChecker(
        module,
        valueSingleProviderProvider.get(),
        lessonTranslationsRepositoryProvider.get(),
        translationFeatureCheckerProvider.get());
  }
}
