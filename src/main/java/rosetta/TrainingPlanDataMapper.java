/*
 * Rx mapping function that turns each incoming TrainingPlanId into the repository's
 * loadTrainingPlanData result, using the fixed key given at construction.
 */
package rosetta;

import rx.functions.Func1;

public final class TrainingPlanDataMapper implements Func1 {
    public final TrainingPlanRepository mapper;
    public final String key;

    public TrainingPlanDataMapper(TrainingPlanRepository trainingPlanRepository, String key) {
        this.mapper = trainingPlanRepository;
        this.key = key;
    }

    @Override
    public final Object call(Object obj) {
        return this.mapper.loadTrainingPlanData(this.key, (TrainingPlanId) obj);
    }
}
