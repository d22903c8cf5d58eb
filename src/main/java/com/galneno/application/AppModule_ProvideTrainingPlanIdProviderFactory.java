/*
 * Yields a TrainingPlanIdProvider by passing a TrainingPlanRepository2 and a
 * CurrentLanguageIdentifier to AppModule.provideTrainingPlanIdProvider. The stored providers are
 * resolved in get(), and the static provideInstance makes the module call on the resolved values.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanIdProvider;
import rosetta.TrainingPlanRepository2;

public final class AppModule_ProvideTrainingPlanIdProviderFactory implements Factory<TrainingPlanIdProvider> {
  private final AppModule module;
  /**
   * Provider of the TrainingPlanRepository2. The same repository type also feeds the
   * UpdateActiveDayPropertiesUseCase factory.
   */
  private final Provider<TrainingPlanRepository2> repositoryProvider;
  private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

  public AppModule_ProvideTrainingPlanIdProviderFactory(AppModule module,
      Provider<TrainingPlanRepository2> repositoryProvider,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
  }

  public static AppModule_ProvideTrainingPlanIdProviderFactory create(AppModule module,
      Provider<TrainingPlanRepository2> repositoryProvider,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider) {
    return new AppModule_ProvideTrainingPlanIdProviderFactory(module, repositoryProvider, currentLanguageIdentifierProvider);
  }

  public static TrainingPlanIdProvider provideInstance(AppModule instance,
      TrainingPlanRepository2 repository, CurrentLanguageIdentifier currentLanguageIdentifier) {
    // Code that already holds the repository and identifier can call this directly, without
    // providers.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideTrainingPlanIdProvider(repository, currentLanguageIdentifier));
  }

  /**
   * The repository is fetched before the language identifier. A throw from either propagates out
   * of get(), and no TrainingPlanIdProvider is built.
   */
  @Override
  public TrainingPlanIdProvider get() {
    return provideInstance(module, repositoryProvider.get(), currentLanguageIdentifierProvider.get());
  }
}
