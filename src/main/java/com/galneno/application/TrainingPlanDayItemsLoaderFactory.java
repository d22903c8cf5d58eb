/*
 * Assembles a TrainingPlanDayItemsLoader from an ActiveDayNumberUseCase, a LearningItemLoader and
 * a TrainingPlanItemProgressInteractor. get() resolves each through its own provider and passes
 * them to provideTrainingPlanDayItemsLoader, which calls AppModule.buildTrainingPlanDayItemsLoader
 * and runs the result through Preconditions2.checkNonNullProvidesReturn. The
 * ActiveDayNumberUseCase input is the same type that ActiveDayNumberUseCaseFactory supplies.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import javax.inject.Provider;

import rosetta.ActiveDayNumberUseCase;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlanDayItemsLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanDayItemsLoaderFactory implements Factory<TrainingPlanDayItemsLoader> {
  private final AppModule module;
  private final Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider;
  private final Provider<LearningItemLoader> learningItemLoaderProvider;
  private final Provider<TrainingPlanItemProgressInteractor> itemProgressInteractorProvider;

  /**
   * Only references are stored; none of the three dependencies is resolved until get() runs.
   */
  public TrainingPlanDayItemsLoaderFactory(
      AppModule module,
      Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<TrainingPlanItemProgressInteractor> itemProgressInteractorProvider) {
    this.module = module;
    this.activeDayNumberUseCaseProvider = activeDayNumberUseCaseProvider;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.itemProgressInteractorProvider = itemProgressInteractorProvider;
  }

  public static TrainingPlanDayItemsLoaderFactory create(
      AppModule module,
      Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<TrainingPlanItemProgressInteractor> itemProgressInteractorProvider) {
    return new TrainingPlanDayItemsLoaderFactory(module, activeDayNumberUseCaseProvider, learningItemLoaderProvider, itemProgressInteractorProvider);
  }

  /**
   * Static entry for callers that already hold all three dependencies; a null module throws a
   * NullPointerException before the check.
   */
  public static TrainingPlanDayItemsLoader provideTrainingPlanDayItemsLoader(
      AppModule module,
      ActiveDayNumberUseCase activeDayNumberUseCase,
      LearningItemLoader learningItemLoader,
      TrainingPlanItemProgressInteractor itemProgressInteractor) {
    TrainingPlanDayItemsLoader provided =
        module.buildTrainingPlanDayItemsLoader(activeDayNumberUseCase, learningItemLoader, itemProgressInteractor);
    Preconditions2.checkNonNullProvidesReturn(provided);
    return provided;
  }

  @Override
  public TrainingPlanDayItemsLoader get() {
    // Arguments are evaluated left to right, so the providers are asked in field order; a throw
    // from one skips the rest and the module call.
    return provideTrainingPlanDayItemsLoader(module, activeDayNumberUseCaseProvider.get(), learningItemLoaderProvider.get(), itemProgressInteractorProvider.get());
  }
}
