/*
 * Rx error handler for onErrorReturn: it passes the Throwable to the provider's handleSearchError,
 * which logs it and returns the default recommended day.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rx.functions.Func1;

public final class FailedItemsErrorFunc implements Func1 {
    public final RecommendedTrainingPlanDayProvider presenter;

    public FailedItemsErrorFunc(RecommendedTrainingPlanDayProvider recommendedTrainingPlanDayProvider) {
        this.presenter = recommendedTrainingPlanDayProvider;
    }

    @Override
    public final Object call(Object t) {
        return RecommendedTrainingPlanDayProvider.handleSearchError(
                this.presenter,
                (Throwable) t
        );
    }
}
