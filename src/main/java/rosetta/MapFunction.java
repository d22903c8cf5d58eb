/*
 * rx Func1 that casts each input to TrainingPlan and returns
 * TrainingPlanCompletionChecker.checkPlanCompletion for the held checker and that plan.
 */
package rosetta;

import rx.functions.Func1;

public final class MapFunction implements Func1 {
    public final TrainingPlanCompletionChecker presenter;

    public MapFunction(TrainingPlanCompletionChecker presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call(Object obj) {
        return TrainingPlanCompletionChecker.checkPlanCompletion(this.presenter, (TrainingPlan) obj);
    }
}
