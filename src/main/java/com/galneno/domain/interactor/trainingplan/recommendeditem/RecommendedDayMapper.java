/*
 * Stateless singleton Rx function mapping a BaseUnit to a RecommendedTrainingPlanDay through the
 * provider's static mapToRecommendedDay.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rosetta.BaseUnit;

import rx.functions.Func1;

public final class RecommendedDayMapper implements Func1 {
    public static final RecommendedDayMapper INSTANCE = new RecommendedDayMapper();

    private RecommendedDayMapper() {
    }

    @Override
    public final Object call(Object t) {
        return RecommendedTrainingPlanDayProvider.mapToRecommendedDay((BaseUnit)t);
    }
}
