/*
 * Rx error handler that holds a fallback Single and the recommendation use case. On error it
 * passes both, with the Throwable, to fallbackToEarlierItems and returns what that method produces
 * in place of the failure.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rx.Single;
import rx.functions.Func1;

public final class RecommendedItemsErrorFallback implements Func1 {
    public final Single fallback;
    public final GetRecommendedTrainingPlanLearningItemUseCase useCase;

    public RecommendedItemsErrorFallback(
            Single single, GetRecommendedTrainingPlanLearningItemUseCase getRecommendedTrainingPlanLearningItemUseCase) {
        this.fallback = single;
        this.useCase = getRecommendedTrainingPlanLearningItemUseCase;
    }

    @Override
    public final Object call(Object t) {
        return GetRecommendedTrainingPlanLearningItemUseCase.fallbackToEarlierItems(
                this.fallback,
                this.useCase,
                (Throwable) t
        );
    }
}
