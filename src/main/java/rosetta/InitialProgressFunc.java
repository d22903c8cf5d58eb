/*
 * Func1 that casts each value to TrainingPlan and returns
 * TrainingPlanInitialProgressUseCase.mapInitialProgress for it, using the stored transformer.
 */
package rosetta;

import rx.functions.Func1;

public final class InitialProgressFunc implements Func1 {
    public final TypedTransformer transformer;

    public InitialProgressFunc(TypedTransformer transformer) {
        this.transformer = transformer;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return TrainingPlanInitialProgressUseCase.mapInitialProgress(this.transformer, (TrainingPlan) obj);
    }
}
