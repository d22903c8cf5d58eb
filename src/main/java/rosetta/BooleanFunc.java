/*
 * Rx mapping function that turns each Boolean emission into the result of
 * CoreLessonTrainingPlanLoader.requestTrainingPlan, called with the stored presenter and training
 * plan id.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanFunc implements Func1 {
    public final CoreLessonTrainingPlanLoader presenter;
    public final TrainingPlanId value;

    public BooleanFunc(CoreLessonTrainingPlanLoader presenter, TrainingPlanId value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public final Object call(Object arg) {
        return CoreLessonTrainingPlanLoader.requestTrainingPlan(this.presenter,
                this.value, (Boolean)arg);
    }
}
