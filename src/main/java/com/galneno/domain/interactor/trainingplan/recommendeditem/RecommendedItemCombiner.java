/*
 * Stateless singleton Func3 for the failed-items zip: it casts its arguments, in zip order, to
 * FailedItems, TrainingPlanId and Integer and returns the matching day entry or DEFAULT.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rosetta.FailedItems;
import rosetta.TrainingPlanId;

import rx.functions.Func3;

public final class RecommendedItemCombiner implements Func3 {
    public static final RecommendedItemCombiner INSTANCE = new RecommendedItemCombiner();

    private RecommendedItemCombiner() {}

    @Override
    public final Object call(Object t1, Object t2, Object t3) {
        return FailedTrainingPlanItemsProvider.getFailedItemsForDay(
                (FailedItems)t1,
                (TrainingPlanId)t2,
                (Integer)t3
        );
    }
}
