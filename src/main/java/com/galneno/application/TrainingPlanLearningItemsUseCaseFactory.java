/*
 * Assembles a TrainingPlanLearningItemsUseCase from a LearningItemsSource and a
 * RecommendationUseCase. get() resolves both from providers, and provideTrainingPlanLearningItems
 * asks DomainModule.provideTrainingPlanLearningItemsUseCase to combine them. The module's object
 * is returned after the Preconditions2 call. The static method can be used directly when both
 * inputs are already resolved.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.LearningItemsSource;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.RecommendationUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanLearningItemsUseCase;

import rosetta.Factory;
import rosetta.Preconditions2;

public final class TrainingPlanLearningItemsUseCaseFactory implements Factory<TrainingPlanLearningItemsUseCase> {
    private final DomainModule module;
    /**
     * Source of the learning items, passed first to the module method.
     */
    private final javax.inject.Provider<LearningItemsSource> learningItemsProvider;
    /**
     * Source of the recommendation use case, passed second to the module method.
     */
    private final javax.inject.Provider<RecommendationUseCase> recommendationProvider;

    public TrainingPlanLearningItemsUseCaseFactory(DomainModule module, javax.inject.Provider<LearningItemsSource> learningItemsProvider, javax.inject.Provider<RecommendationUseCase> recommendationProvider) {
        this.module = module;
        this.learningItemsProvider = learningItemsProvider;
        this.recommendationProvider = recommendationProvider;
    }

    public static TrainingPlanLearningItemsUseCaseFactory create(DomainModule domainModule, javax.inject.Provider<LearningItemsSource> provider, javax.inject.Provider<RecommendationUseCase> provider2) {
        return new TrainingPlanLearningItemsUseCaseFactory(domainModule, provider, provider2);
    }

    /**
     * Returns the module's object itself. This class adds no caching, so every call invokes the
     * module again.
     */
    public static TrainingPlanLearningItemsUseCase provideTrainingPlanLearningItems(DomainModule domainModule, LearningItemsSource learningItemsSource, RecommendationUseCase recommendationUseCase) {
        TrainingPlanLearningItemsUseCase provideTrainingPlanLearningItemsUseCase = domainModule.provideTrainingPlanLearningItemsUseCase(learningItemsSource, recommendationUseCase);
        Preconditions2.checkNonNullProvidesReturn(provideTrainingPlanLearningItemsUseCase);
        return provideTrainingPlanLearningItemsUseCase;
    }

    @Override
    public TrainingPlanLearningItemsUseCase get() {
        // Learning items are resolved before the recommendation. A throwing provider stops the
        // rest, and nothing is built.
        return provideTrainingPlanLearningItems(this.module, this.learningItemsProvider.get(), this.recommendationProvider.get());
    }
}
