package rosetta;

/**
 * Leave the lesson unscored (the overview's exit).
 */
public final class TrainingExitEvent implements TrainingEvent {
}
