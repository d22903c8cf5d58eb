/*
 * Rx function that casts each emitted value to String and returns
 * UpdateActiveTrainingPlanUseCase.updateActiveTrainingPlanIdStatic applied to the captured use
 * case, the TrainingPlanId and that string.
 */
package rosetta;

import rx.functions.Func1;

public final class StringFilterFunc implements Func1 {
    public final UpdateActiveTrainingPlanUseCase useCase;
    public final TrainingPlanId trainingPlanId;

    public StringFilterFunc(UpdateActiveTrainingPlanUseCase useCase, TrainingPlanId trainingPlanId) {
        this.useCase = useCase;
        this.trainingPlanId = trainingPlanId;
    }

    @Override
    public final Object call(Object o) {
        return UpdateActiveTrainingPlanUseCase.updateActiveTrainingPlanIdStatic(useCase, trainingPlanId, (String)o);
    }
}
