/*
 * Supplies a GetRecommendedTrainingPlanLearningItemUseCase by calling
 * DomainModule.provideGetRecommendedItemUseCase with a LearningItemLoader, an
 * ActiveDayNumberUseCase and a TrainingPlanItemProgressInteractor. get() resolves the three
 * providers on each call and forwards them, with the stored module, to the static
 * proxyProvideInstance. That method runs the non-null check and returns the module's object
 * unchanged.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import javax.inject.Provider;

import rosetta.ActiveDayNumberUseCase;
import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class RecommendedLearningItemUseCaseFactory
    implements Factory<GetRecommendedTrainingPlanLearningItemUseCase>
{
  /**
   * Module reused on every get(); this factory holds no state beyond the module and its providers.
   */
  private final DomainModule module;
  private final Provider<LearningItemLoader> learningItemLoaderProvider;
  private final Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider;
  private final Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider;

  /**
   * Stores the providers without calling them; a null one surfaces as a NullPointerException in
   * get().
   */
  public RecommendedLearningItemUseCaseFactory(DomainModule module,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider,
      Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider) {
    this.module = module;
    this.learningItemLoaderProvider = learningItemLoaderProvider;
    this.activeDayNumberUseCaseProvider = activeDayNumberUseCaseProvider;
    this.trainingPlanItemProgressInteractorProvider = trainingPlanItemProgressInteractorProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static RecommendedLearningItemUseCaseFactory create(DomainModule module,
      Provider<LearningItemLoader> learningItemLoaderProvider,
      Provider<ActiveDayNumberUseCase> activeDayNumberUseCaseProvider,
      Provider<TrainingPlanItemProgressInteractor> trainingPlanItemProgressInteractorProvider) {
    return new RecommendedLearningItemUseCaseFactory(module, learningItemLoaderProvider,
        activeDayNumberUseCaseProvider, trainingPlanItemProgressInteractorProvider);
  }

  /**
   * For callers that already hold the three dependencies; the argument order matches the module
   * method's parameters.
   */
  public static GetRecommendedTrainingPlanLearningItemUseCase proxyProvideInstance(
      DomainModule instance, LearningItemLoader learningItemLoader, ActiveDayNumberUseCase activeDayNumberUseCase,
      TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
    GetRecommendedTrainingPlanLearningItemUseCase useCase = instance.provideGetRecommendedItemUseCase(
        learningItemLoader, activeDayNumberUseCase, trainingPlanItemProgressInteractor);
    Preconditions2.checkNonNullProvidesReturn(useCase);
    return useCase;
  }

  @Override
  public GetRecommendedTrainingPlanLearningItemUseCase get() {
    // learningItemLoaderProvider is asked first and trainingPlanItemProgressInteractorProvider
    // last. An exception from any provider stops the remaining calls, and the module is not
    // reached.
    return proxyProvideInstance(module,
        learningItemLoaderProvider.get(),
        activeDayNumberUseCaseProvider.get(),
        trainingPlanItemProgressInteractorProvider.get());
  }
}
