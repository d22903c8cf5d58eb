/*
 * Rx function that passes a list of day items, cast from Object, together with the use case to the
 * static findRecommendedFromDayItemsEntry and returns its result.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import java.util.List;

import rx.functions.Func1;

public final class RecommendedItemsFilter implements Func1 {
    public final GetRecommendedTrainingPlanLearningItemUseCase useCase;

    public RecommendedItemsFilter(GetRecommendedTrainingPlanLearningItemUseCase getRecommendedTrainingPlanLearningItemUseCase) {
        this.useCase = getRecommendedTrainingPlanLearningItemUseCase;
    }

    @Override
    public final Object call(Object t) {
        return GetRecommendedTrainingPlanLearningItemUseCase.findRecommendedFromDayItemsEntry(
                this.useCase,
                (List) t
        );
    }
}
