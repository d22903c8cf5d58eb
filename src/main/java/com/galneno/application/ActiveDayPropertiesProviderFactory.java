/*
 * Builds an ActiveDayPropertiesProvider by asking DomainModule.provideActiveDayPropertiesProvider
 * for one, feeding it a TrainingPlanRepository2 and a CurrentLanguageIdentifier pulled from
 * injected providers. get() resolves both providers and delegates to the static
 * proxyProvideActiveDayPropertiesProvider, which makes the module call and passes the result to
 * Preconditions2.checkNonNullProvidesReturn before returning it. No instance is cached, so every
 * get() call reaches the module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ActiveDayPropertiesProvider;
import rosetta.CurrentLanguageIdentifier;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanRepository2;

public final class ActiveDayPropertiesProviderFactory
    implements Factory<ActiveDayPropertiesProvider> {
  /**
   * Receives the module call; a null module is not rejected by the constructor and only surfaces
   * as a NullPointerException once get() runs.
   */
  private final DomainModule module;

  private final Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider;

  private final Provider<CurrentLanguageIdentifier> languageIdentifierProvider;

  public ActiveDayPropertiesProviderFactory(DomainModule module,
      Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider, Provider<CurrentLanguageIdentifier> languageIdentifierProvider) {
    this.module = module;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
    this.languageIdentifierProvider = languageIdentifierProvider;
  }

  @Override public ActiveDayPropertiesProvider get() {
    // Java evaluates arguments left to right, so on each call the repository provider is queried
    // before the language provider.
    return proxyProvideActiveDayPropertiesProvider(module, trainingPlanRepositoryProvider.get(), languageIdentifierProvider.get());
  }

  public static ActiveDayPropertiesProviderFactory create(DomainModule module,
      Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider, Provider<CurrentLanguageIdentifier> languageIdentifierProvider) {
    return new ActiveDayPropertiesProviderFactory(module, trainingPlanRepositoryProvider, languageIdentifierProvider);
  }

  public static ActiveDayPropertiesProvider proxyProvideActiveDayPropertiesProvider(
      DomainModule instance, TrainingPlanRepository2 trainingPlanRepository,
      CurrentLanguageIdentifier languageIdentifier) {
    ActiveDayPropertiesProvider provider = instance.provideActiveDayPropertiesProvider(trainingPlanRepository, languageIdentifier);
    Preconditions2.checkNonNullProvidesReturn(provider);
    return provider;
  }
}
