/*
 * Produces an UpdateActiveTrainingPlanUseCase from a TrainingPlanRepository2 and a
 * LanguageRepositoryWrapper via AppModule.provideUpdateActiveTrainingPlanUseCase. get resolves
 * both providers and delegates to the static proxyUpdateActiveTrainingPlanUseCase, which runs the
 * Preconditions2 check before returning the module's result.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanRepository2;
import rosetta.UpdateActiveTrainingPlanUseCase;

public final class ProvideUpdateActiveTrainingPlanUseCaseFactory implements Factory<UpdateActiveTrainingPlanUseCase> {
  private final AppModule module;

  private final Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider;

  private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;

  public ProvideUpdateActiveTrainingPlanUseCaseFactory(AppModule module, Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    this.module = module;
    this.trainingPlanRepositoryProvider = trainingPlanRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
  }

  /**
   * The training plan repository is resolved before the language repository, fresh on every call
   * with nothing cached.
   */
  @Override
  public UpdateActiveTrainingPlanUseCase get() {
    return proxyUpdateActiveTrainingPlanUseCase(module, trainingPlanRepositoryProvider.get(), languageRepositoryProvider.get());
  }

  public static ProvideUpdateActiveTrainingPlanUseCaseFactory create(AppModule module,
      Provider<TrainingPlanRepository2> trainingPlanRepositoryProvider,
      Provider<LanguageRepositoryWrapper> languageRepositoryProvider) {
    return new ProvideUpdateActiveTrainingPlanUseCaseFactory(module, trainingPlanRepositoryProvider, languageRepositoryProvider);
  }

  /**
   * Static path shared with get; its argument order follows the module method, with the repository
   * first.
   */
  public static UpdateActiveTrainingPlanUseCase proxyUpdateActiveTrainingPlanUseCase(AppModule instance,
      TrainingPlanRepository2 trainingPlanRepository, LanguageRepositoryWrapper languageRepository) {
    UpdateActiveTrainingPlanUseCase useCase = instance.provideUpdateActiveTrainingPlanUseCase(trainingPlanRepository, languageRepository);
    // Preconditions2 check on the use case; the same reference is returned.
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }
}
