/*
 * Gives out TrainingPlan.EMPTY as the default training plan.
 */
package rosetta;

public final class DefaultTrainingPlan {
    private static final TrainingPlan defaultPlan = TrainingPlan.EMPTY;

    public static final TrainingPlan getDefaultTrainingPlan() {
        return defaultPlan;
    }
}
