package rosetta;

/**
 * One of the inputs TrainingPlanScreenViewModelFactory hands to the training plan screen's view model; no file
 * calls a member of it.
 */
public interface Rv4Provider {
}
