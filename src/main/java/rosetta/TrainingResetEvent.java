package rosetta;

/**
 * Start the lesson over (the overview's reload).
 */
public final class TrainingResetEvent implements TrainingEvent {
}
