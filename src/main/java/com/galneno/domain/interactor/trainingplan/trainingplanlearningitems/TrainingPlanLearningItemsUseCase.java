package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * The training plan's learning items use case DomainModule builds over a learning items source and a
 * recommendation use case.
 */
public final class TrainingPlanLearningItemsUseCase {
    private final LearningItemsSource learningItemsSource;
    private final RecommendationUseCase recommendationUseCase;

    public TrainingPlanLearningItemsUseCase(LearningItemsSource learningItemsSource,
            RecommendationUseCase recommendationUseCase) {
        this.learningItemsSource = learningItemsSource;
        this.recommendationUseCase = recommendationUseCase;
    }
}
