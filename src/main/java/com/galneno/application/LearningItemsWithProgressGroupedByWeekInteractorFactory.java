/*
 * Builds a LearningItemsWithProgressGroupedByWeekInteractor from a LearningItemLoader and a
 * TrainingPlanItemProgressInteractor. Both providers are resolved inside get and passed to
 * DomainModule.provideLearningItemsWithProgressGroupedByWeekInteractor. The static proxy method
 * carries the same construction for callers that already hold the two instances.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsWithProgressGroupedByWeekInteractor;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.LearningItemLoader;
import rosetta.Preconditions2;

public final class LearningItemsWithProgressGroupedByWeekInteractorFactory
  implements Factory<LearningItemsWithProgressGroupedByWeekInteractor>
{
  private final Provider<LearningItemLoader> learningItemLoaderProvider;
  private final DomainModule module;
  /**
   * Supplies the TrainingPlanItemProgressInteractor, which is passed as the second argument of the
   * module method.
   */
  private final Provider<TrainingPlanItemProgressInteractor> learningItemsProvider;
  
  public LearningItemsWithProgressGroupedByWeekInteractorFactory(DomainModule domainModule, Provider<LearningItemLoader> learningItemLoaderProvider, Provider<TrainingPlanItemProgressInteractor> learningItemsProvider)
  {
    module = domainModule;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.learningItemsProvider = learningItemsProvider;
  }
  
  public static LearningItemsWithProgressGroupedByWeekInteractorFactory create(DomainModule domainModule, Provider<LearningItemLoader> learningItemLoaderProvider, Provider<TrainingPlanItemProgressInteractor> learningItemsProvider)
  {
    return new LearningItemsWithProgressGroupedByWeekInteractorFactory(domainModule, learningItemLoaderProvider, learningItemsProvider);
  }
  
  /**
   * Named proxyTrainingPlanLearningItems but returns the grouped-by-week interactor. The module's
   * result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
   */
  public static LearningItemsWithProgressGroupedByWeekInteractor proxyTrainingPlanLearningItems(DomainModule domainModule, LearningItemLoader learningItemLoader, TrainingPlanItemProgressInteractor itemProgressInteractor)
  {
    LearningItemsWithProgressGroupedByWeekInteractor interactor = domainModule.provideLearningItemsWithProgressGroupedByWeekInteractor(learningItemLoader, itemProgressInteractor);
    Preconditions2.checkNonNullProvidesReturn(interactor);
    return interactor;
  }
  
  @Override
  public LearningItemsWithProgressGroupedByWeekInteractor get()
  {
    // The loader is fetched before the progress interactor, and neither is kept after the call.
    return proxyTrainingPlanLearningItems(module, learningItemLoaderProvider.get(), learningItemsProvider.get());
  }
}
