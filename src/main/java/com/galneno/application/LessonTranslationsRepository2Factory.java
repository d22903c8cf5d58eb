/*
 * Builds a LessonTranslationsRepository2 through DomainModule.provideLessonTranslationsRepository2
 * from four inputs: a LanguageRepositoryWrapper, ErrorUtils, a LessonTranslationsResourcesLoader
 * and a ContentFactory. The constructor and create only store the module and the providers. Each
 * get() resolves all four providers and forwards the values to the static proxy, which calls the
 * module and checks the returned repository before handing it back.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentFactory;
import rosetta.ErrorUtils;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonTranslationsRepository2;
import rosetta.LessonTranslationsResourcesLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonTranslationsRepository2Factory implements Factory<LessonTranslationsRepository2> {
  private final DomainModule module;

  /**
   * LanguageRepositoryWrapper also feeds GetUnitByIdUseCaseFactory and
   * SpeechRecognitionSetupFactory, and each factory holds its own provider reference.
   */
  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  private final Provider<LessonTranslationsResourcesLoader> translationsSourceProvider;

  /**
   * ContentFactory is the last module argument and the last one resolved.
   */
  private final Provider<ContentFactory> contentFactoryProvider;

  public LessonTranslationsRepository2Factory(
      DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider,
      Provider<LessonTranslationsResourcesLoader> translationsSourceProvider,
      Provider<ContentFactory> contentFactoryProvider) {
    this.module = module;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.errorUtilsProvider = errorUtilsProvider;
    this.translationsSourceProvider = translationsSourceProvider;
    this.contentFactoryProvider = contentFactoryProvider;
  }

  @Override
  public LessonTranslationsRepository2 get() {
    // Providers are queried in declaration order: language repository, error utils, resources
    // loader, content factory. An exception from one prevents the rest from being called and the
    // module from being invoked.
    return proxyProvideLessonTranslationsRepository2(
        module,
        languageRepositoryProvider.get(),
        errorUtilsProvider.get(),
        translationsSourceProvider.get(),
        contentFactoryProvider.get());
  }

  public static LessonTranslationsRepository2Factory create(
      DomainModule module,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider,
      Provider<ErrorUtils> errorUtilsProvider,
      Provider<LessonTranslationsResourcesLoader> translationsSourceProvider,
      Provider<ContentFactory> contentFactoryProvider) {
    // Equivalent to calling the constructor.
    return new LessonTranslationsRepository2Factory(
        module,
        languageRepositoryProvider,
        errorUtilsProvider,
        translationsSourceProvider,
        contentFactoryProvider);
  }

  /**
   * Proxies {@link DomainModule#provideLessonTranslationsRepository2(LanguageRepositoryWrapper,
   * ErrorUtils, LessonTranslationsResourcesLoader, ContentFactory)}.
   */
  public static LessonTranslationsRepository2 proxyProvideLessonTranslationsRepository2(
      DomainModule instance,
      LanguageRepositoryWrapper languageRepository,
      ErrorUtils errorUtils,
      LessonTranslationsResourcesLoader translationsSource,
      ContentFactory contentFactory) {
    // The repository is not cached, so a second get() calls the module again.
    LessonTranslationsRepository2 repository = instance.provideLessonTranslationsRepository2(
        languageRepository, errorUtils, translationsSource, contentFactory);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(repository);
    return repository;
  }
}
