/*
 * Builds a RecommendedTrainingPlanDayProvider through
 * DomainModule.provideRecommendedTrainingPlanDayProvider from a
 * GetRecommendedTrainingPlanLearningItemUseCase and an AnalyticsLogger2. get() fetches both from
 * their providers on each call and hands them to proxyProvide. No result is kept here, so the
 * module runs again on every call.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.recommendeditem.GetRecommendedTrainingPlanLearningItemUseCase;
import com.galneno.domain.interactor.trainingplan.recommendeditem.RecommendedTrainingPlanDayProvider;

import javax.inject.Provider;

import rosetta.AnalyticsLogger2;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class RecommendedTrainingPlanDayProviderFactory
    implements Factory<RecommendedTrainingPlanDayProvider> {

  private final DomainModule module;
  private final Provider<GetRecommendedTrainingPlanLearningItemUseCase> useCaseProvider;
  /**
   * Supplies the AnalyticsLogger2; proxyProvide receives it as logSink and passes it second to the
   * module.
   */
  private final Provider<AnalyticsLogger2> itemProvider;

  public RecommendedTrainingPlanDayProviderFactory(DomainModule module, Provider<GetRecommendedTrainingPlanLearningItemUseCase> useCaseProvider, Provider<AnalyticsLogger2> itemProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.itemProvider = itemProvider;
  }

  public static RecommendedTrainingPlanDayProviderFactory create(DomainModule module,
      Provider<GetRecommendedTrainingPlanLearningItemUseCase> useCaseProvider, Provider<AnalyticsLogger2> itemProvider) {
    return new RecommendedTrainingPlanDayProviderFactory(module, useCaseProvider, itemProvider);
  }

  /**
   * Usable directly when the use case and logger are already in hand, skipping both providers.
   */
  public static RecommendedTrainingPlanDayProvider proxyProvide(DomainModule module,
      GetRecommendedTrainingPlanLearningItemUseCase useCase, AnalyticsLogger2 logSink) {

    RecommendedTrainingPlanDayProvider dayProvider =
        module.provideRecommendedTrainingPlanDayProvider(useCase, logSink);
    // The same reference is returned afterwards, because Preconditions2.checkNonNullProvidesReturn cannot replace a caller's local
    // variable.
    Preconditions2.checkNonNullProvidesReturn(dayProvider);
    return dayProvider;
  }

  @Override
  public RecommendedTrainingPlanDayProvider get() {
    // The use case comes first and the logger second, matching proxyProvide and the module method.
    return proxyProvide(module, useCaseProvider.get(), itemProvider.get());
  }
}
