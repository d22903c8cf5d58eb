/*
 * Defers a lookup of the stored key on a TrainingPlanRepository until call runs, and returns the
 * result untyped.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class TrainingPlanIdCallable implements Callable {
    public final TrainingPlanRepository receiver;
    public final String field;

    public TrainingPlanIdCallable(TrainingPlanRepository trainingPlanRepository, String key) {
        this.receiver = trainingPlanRepository;
        this.field = key;
    }

    @Override
    public final Object call() throws Exception {
        return receiver.lookup(field);
    }
}
