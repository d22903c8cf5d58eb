/*
 * Turns a Boolean emitted in an Rx stream into the result of
 * UpdateTrainingPlanActiveDayProperties.lambdaCompleteOrUpdate for the held instance.
 */
package rosetta;

import rx.functions.Func1;

public final class CompleteOrUpdateFunc implements Func1 {
    public final UpdateTrainingPlanActiveDayProperties viewModel;

    public CompleteOrUpdateFunc(UpdateTrainingPlanActiveDayProperties updateTrainingPlanActiveDayProperties) {
        this.viewModel = updateTrainingPlanActiveDayProperties;
    }

    @Override
    public final Object call(Object obj) {
        // The element must be a Boolean; any other type fails the cast before the static method
        // runs.
        return UpdateTrainingPlanActiveDayProperties.lambdaCompleteOrUpdate(this.viewModel, (Boolean) obj);
    }
}
