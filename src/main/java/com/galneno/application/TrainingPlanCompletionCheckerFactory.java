/*
 * Builds a TrainingPlanCompletionChecker through DomainModule.provideTrainingPlanCompletionChecker
 * from a LearningItemLoader and a TrainingPlanItemProgressInteractor. The constructor and create
 * record the module and the two providers. get() obtains the loader and then the progress
 * interactor and passes both to the static proxy, which calls the module and checks the returned
 * checker. Nothing is cached, so each get() triggers a fresh module call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import javax.inject.Provider;

import rosetta.LearningItemLoader;
import rosetta.TrainingPlanCompletionChecker;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class TrainingPlanCompletionCheckerFactory
    implements Factory<TrainingPlanCompletionChecker> {
  private final DomainModule module;

  private final Provider<LearningItemLoader> learningItemLoaderProvider;

  /**
   * Typed on the item progress interactor from the trainingplanlearningitems package, which
   * becomes the second module argument.
   */
  private final Provider<TrainingPlanItemProgressInteractor> itemProgressInteractorProvider;

  public TrainingPlanCompletionCheckerFactory(
      DomainModule module,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<TrainingPlanItemProgressInteractor> itemProgressInteractorProvider) {
    this.module = module;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.itemProgressInteractorProvider = itemProgressInteractorProvider;
  }

  @Override
  public TrainingPlanCompletionChecker get() {
    // Provider calls happen left to right, the loader before the progress interactor.
    return proxyProvideTrainingPlanCompletionChecker(
        module, learningItemLoaderProvider.get(), itemProgressInteractorProvider.get());
  }

  public static TrainingPlanCompletionCheckerFactory create(
      DomainModule module,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<TrainingPlanItemProgressInteractor> itemProgressInteractorProvider) {
    return new TrainingPlanCompletionCheckerFactory(
        module, learningItemLoaderProvider, itemProgressInteractorProvider);
  }

  /**
   * Proxies {@link DomainModule#provideTrainingPlanCompletionChecker(LearningItemLoader,
   * TrainingPlanItemProgressInteractor)}.
   */
  public static TrainingPlanCompletionChecker proxyProvideTrainingPlanCompletionChecker(
      DomainModule instance,
      LearningItemLoader learningItemLoader,
      TrainingPlanItemProgressInteractor itemProgressInteractor) {
    // Callers holding both inputs may call this static method directly.
    TrainingPlanCompletionChecker checker =
        instance.provideTrainingPlanCompletionChecker(learningItemLoader, itemProgressInteractor);
    // rejects a null result from the module
    Preconditions2.checkNonNullProvidesReturn(checker);
    return checker;
  }
}
