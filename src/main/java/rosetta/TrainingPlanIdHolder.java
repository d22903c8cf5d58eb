/*
 * Gives access to TrainingPlanId.EMPTY, read once when the class loads.
 */
package rosetta;

public final class TrainingPlanIdHolder {

    private static final TrainingPlanId defaultId = TrainingPlanId.EMPTY;

    public static final TrainingPlanId getDefaultId() {
        return defaultId;
    }
}
