/*
 * Rx function that binds a TrainingPlanInitialProgressUseCase and a TrainingPlanId. It passes each
 * emitted Boolean, with both, to the static handleAvailability and emits the result.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanCombineFunc implements Func1 {
    public final TrainingPlanInitialProgressUseCase owner;
    public final TrainingPlanId filter;

    public BooleanCombineFunc(TrainingPlanInitialProgressUseCase trainingPlanInitialProgressUseCase, TrainingPlanId trainingPlanId) {
        this.owner = trainingPlanInitialProgressUseCase;
        this.filter = trainingPlanId;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // The cast throws ClassCastException if upstream emits anything but a Boolean.
        return TrainingPlanInitialProgressUseCase.handleAvailability(this.owner, this.filter, (Boolean) obj);
    }
}
