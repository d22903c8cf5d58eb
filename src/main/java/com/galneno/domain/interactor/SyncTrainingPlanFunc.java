/*
 * Func1 bound to one SyncTrainingPlanLearningItemsUseCase; it calls the static syncFor with that
 * use case and each emitted TrainingPlan.
 */
package com.galneno.domain.interactor;

import rosetta.TrainingPlan;

import rx.functions.Func1;

// Lambda/Handler class
public final class SyncTrainingPlanFunc implements Func1 {
    public final SyncTrainingPlanLearningItemsUseCase useCase;

    public SyncTrainingPlanFunc(SyncTrainingPlanLearningItemsUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final Object call(Object o) {
        return SyncTrainingPlanLearningItemsUseCase.syncFor(useCase, (TrainingPlan) o);
    }
}
