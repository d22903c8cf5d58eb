/*
 * Stateless singleton Rx function that passes a TrainingPlanLearningItemWithProgress to the use
 * case's static getLearningItem; a value of another type fails the cast.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rosetta.TrainingPlanLearningItemWithProgress;

import rx.functions.Func1;

public final class RecommendedItemMapper implements Func1 {
    public static final RecommendedItemMapper INSTANCE = new RecommendedItemMapper();

    private RecommendedItemMapper() {
    }

    @Override
    public final Object call(Object t) {
        return GetRecommendedTrainingPlanLearningItemUseCase.getLearningItem(
                (TrainingPlanLearningItemWithProgress) t
        );
    }}
