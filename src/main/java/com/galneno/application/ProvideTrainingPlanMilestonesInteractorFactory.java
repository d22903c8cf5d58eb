/*
 * Builds a TrainingPlanMilestonesInteractor by combining a week-grouped learning items interactor
 * with a TrainingPlanCompletionChecker in AppModule.provideTrainingPlanMilestonesInteractor. get
 * pulls both from providers and delegates to the static proxyTrainingPlanMilestonesInteractor,
 * which runs the Preconditions2 check and returns the module's object. Nothing beyond the module
 * and the two providers is stored.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanMilestonesInteractor;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TrainingPlanCompletionChecker;

public final class ProvideTrainingPlanMilestonesInteractorFactory implements Factory<TrainingPlanMilestonesInteractor> {
  private final AppModule module;

  /**
   * Supplies the LearningItemsWithProgressGroupedByWeekInteractor, which is passed first to the
   * module.
   */
  private final Provider<LearningItemsWithProgressGroupedByWeekInteractor> learningItemsProvider;

  private final Provider<TrainingPlanCompletionChecker> trainingPlanCompletionCheckerProvider;

  public ProvideTrainingPlanMilestonesInteractorFactory(AppModule module,
      Provider<LearningItemsWithProgressGroupedByWeekInteractor> learningItemsProvider,
      Provider<TrainingPlanCompletionChecker> trainingPlanCompletionCheckerProvider) {
    this.module = module;
    this.learningItemsProvider = learningItemsProvider;
    this.trainingPlanCompletionCheckerProvider = trainingPlanCompletionCheckerProvider;
  }

  /**
   * Learning items are resolved before the completion checker, and both are resolved again on
   * every call.
   */
  @Override
  public TrainingPlanMilestonesInteractor get() {
    return proxyTrainingPlanMilestonesInteractor(module, learningItemsProvider.get(), trainingPlanCompletionCheckerProvider.get());
  }

  public static ProvideTrainingPlanMilestonesInteractorFactory create(AppModule module,
      Provider<LearningItemsWithProgressGroupedByWeekInteractor> learningItemsProvider,
      Provider<TrainingPlanCompletionChecker> trainingPlanCompletionCheckerProvider) {
    return new ProvideTrainingPlanMilestonesInteractorFactory(module, learningItemsProvider, trainingPlanCompletionCheckerProvider);
  }

  /**
   * Callers that already hold both collaborators can use this directly instead of building a
   * factory.
   */
  public static TrainingPlanMilestonesInteractor proxyTrainingPlanMilestonesInteractor(
      AppModule instance, LearningItemsWithProgressGroupedByWeekInteractor learningItems,
      TrainingPlanCompletionChecker trainingPlanCompletionChecker) {
    TrainingPlanMilestonesInteractor interactor = instance.provideTrainingPlanMilestonesInteractor(learningItems, trainingPlanCompletionChecker);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
}
