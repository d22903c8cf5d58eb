/*
 * Lists the three screens a training plan view can show: empty, home or completed.
 */
package rosetta;

public enum TrainingPlanScreenState {

    TRAINING_PLAN_EMPTY_STATE,
    TRAINING_PLAN_HOME,
    TRAINING_PLAN_COMPLETED
}
