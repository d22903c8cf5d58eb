/*
 * Produces a TrainingPlanPrefetcher from four inputs, which
 * AppModule.provideTrainingPlanPrefetcher combines: a CurrentLanguageIdentifier, a
 * TrainingPlanLanguageUseCase, a FetchTrainingPlanUseCase and an RxJava Scheduler. Construction
 * only stores the module and the four providers. get() resolves all four in field order and passes
 * them to the static provideInstance, which makes the one module call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.FetchTrainingPlanUseCase;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanLanguageUseCase;
import rosetta.TrainingPlanPrefetcher;
import rx.Scheduler;

public final class AppModule_ProvideTrainingPlanPrefetcherFactory implements Factory<TrainingPlanPrefetcher> {
  private final AppModule module;
  private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;
  private final Provider<TrainingPlanLanguageUseCase> trainingPlanLanguageUseCaseProvider;
  private final Provider<FetchTrainingPlanUseCase> fetchTrainingPlanUseCaseProvider;
  /**
   * Provider of the rx.Scheduler that the module receives as backgroundScheduler. This class only
   * forwards it and does not decide which threads it uses.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * The arguments run identifier, language use case, fetch use case, scheduler, and create mirrors
   * that order. All five are stored without checks, so a null surfaces only when get() uses it.
   */
  public AppModule_ProvideTrainingPlanPrefetcherFactory(AppModule module, Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider,
      Provider<TrainingPlanLanguageUseCase> trainingPlanLanguageUseCaseProvider,
      Provider<FetchTrainingPlanUseCase> fetchTrainingPlanUseCaseProvider, Provider<Scheduler> schedulerProvider) {
    this.module = module;
    this.currentLanguageIdentifierProvider = currentLanguageIdentifierProvider;
    this.trainingPlanLanguageUseCaseProvider = trainingPlanLanguageUseCaseProvider;
    this.fetchTrainingPlanUseCaseProvider = fetchTrainingPlanUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static AppModule_ProvideTrainingPlanPrefetcherFactory create(AppModule module,
      Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider,
      Provider<TrainingPlanLanguageUseCase> trainingPlanLanguageUseCaseProvider,
      Provider<FetchTrainingPlanUseCase> fetchTrainingPlanUseCaseProvider, Provider<Scheduler> schedulerProvider) {
    return new AppModule_ProvideTrainingPlanPrefetcherFactory(module, currentLanguageIdentifierProvider, trainingPlanLanguageUseCaseProvider, fetchTrainingPlanUseCaseProvider, schedulerProvider);
  }

  public static TrainingPlanPrefetcher provideInstance(AppModule instance,
      CurrentLanguageIdentifier currentLanguageIdentifier,
      TrainingPlanLanguageUseCase trainingPlanLanguageUseCase,
      FetchTrainingPlanUseCase fetchTrainingPlanUseCase, Scheduler backgroundScheduler) {
    // The parameter name backgroundScheduler is the only label this code gives the scheduler's
    // role. The module receives it as the last argument.
    return Preconditions2.checkNonNullProvidesReturn(instance.provideTrainingPlanPrefetcher(currentLanguageIdentifier, trainingPlanLanguageUseCase, fetchTrainingPlanUseCase, backgroundScheduler));
  }

  /**
   * Four provider lookups run left to right, followed by one module call. If a lookup throws, the
   * later providers are not asked and no prefetcher is built.
   */
  @Override
  public TrainingPlanPrefetcher get() {
    return provideInstance(module, currentLanguageIdentifierProvider.get(), trainingPlanLanguageUseCaseProvider.get(), fetchTrainingPlanUseCaseProvider.get(), schedulerProvider.get());
  }
}
