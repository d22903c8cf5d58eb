/*
 * Creates a TrainingPlanLanguageUseCase from a TrainingPlanRepository2. get() resolves the
 * repository through its provider and delegates to the static provideTrainingPlanLanguageUseCase,
 * which calls AppModule.buildTrainingPlanLanguageUseCase and checks the result with
 * Preconditions2.checkNonNullProvidesReturn. Only the module and that provider are held.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.TrainingPlanLanguageUseCase;
import rosetta.TrainingPlanRepository2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanLanguageUseCaseFactory implements Factory<TrainingPlanLanguageUseCase> {
  private final AppModule module;
  private final Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider;

  /**
   * References are kept unchecked; a null provider fails only on the first get().
   */
  public TrainingPlanLanguageUseCaseFactory(AppModule module, Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider) {
    this.module = module;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
  }

  public static TrainingPlanLanguageUseCaseFactory create(AppModule module, Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider) {
    return new TrainingPlanLanguageUseCaseFactory(module, trainingPlanRepositoryProvider);
  }

  /**
   * For callers that already hold the repository. The module's reference passes through Preconditions2.checkNonNullProvidesReturn and
   * is returned.
   */
  public static TrainingPlanLanguageUseCase provideTrainingPlanLanguageUseCase(
      AppModule module,
      TrainingPlanRepository2 trainingPlanRepository) {
    TrainingPlanLanguageUseCase provided = module.buildTrainingPlanLanguageUseCase(trainingPlanRepository);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public TrainingPlanLanguageUseCase get() {
    // Each call resolves the repository and builds again, with nothing reused; if the provider
    // throws, the module is not called.
    return provideTrainingPlanLanguageUseCase(module, trainingPlanRepositoryProvider.get());
  }
}
