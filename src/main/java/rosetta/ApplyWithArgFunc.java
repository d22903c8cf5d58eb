/*
 * Adapts a single-argument Rx function: each emitted value is cast to RecommendedTrainingPlanDay
 * and passed, with the captured updater and properties, to
 * TrainingPlanActiveDayUpdater.setActiveDayToNextIncompleteDay, whose result becomes the mapped
 * value.
 */
package rosetta;

import rx.functions.Func1;

public final class ApplyWithArgFunc implements Func1 {
    public final TrainingPlanActiveDayUpdater updater;
    public final TrainingPlanActiveDayProperties properties;

    public ApplyWithArgFunc(TrainingPlanActiveDayUpdater updater, TrainingPlanActiveDayProperties properties) {
        this.updater = updater;
        this.properties = properties;
    }

    @Override
    public final Object call(Object o) {
        return TrainingPlanActiveDayUpdater.setActiveDayToNextIncompleteDay(updater, properties, (RecommendedTrainingPlanDay)o);
    }
}
