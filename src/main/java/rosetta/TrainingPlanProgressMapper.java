/*
 * An RxJava Func1 that casts each item to TrainingPlanProgressRequest and returns the result of
 * executing it on the stored TrainingPlanItemProgressInteractor. An item of any other type fails
 * the cast with ClassCastException.
 */
package rosetta;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import rx.functions.Func1;

public final class TrainingPlanProgressMapper implements Func1 {
    public final TrainingPlanItemProgressInteractor interactor;

    public TrainingPlanProgressMapper(TrainingPlanItemProgressInteractor trainingPlanItemProgressInteractor) {
        this.interactor = trainingPlanItemProgressInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return this.interactor.execute(
                (TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest) obj);
    }
}
