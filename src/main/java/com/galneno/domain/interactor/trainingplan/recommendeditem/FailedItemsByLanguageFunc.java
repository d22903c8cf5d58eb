/*
 * Rx function that takes a language identifier string and returns the provider's failed-items
 * Single for it, via the static getFailedItemsFor.
 */
package com.galneno.domain.interactor.trainingplan.recommendeditem;

import rx.functions.Func1;

public final class FailedItemsByLanguageFunc implements Func1 {
    public final FailedTrainingPlanItemsProvider provider;

    public FailedItemsByLanguageFunc(FailedTrainingPlanItemsProvider failedTrainingPlanItemsProvider) {
        this.provider = failedTrainingPlanItemsProvider;
    }

    @Override
    public final Object call(Object t) {
        return FailedTrainingPlanItemsProvider.getFailedItemsFor(
                this.provider,
                (String) t
        );
    }
}
