package rosetta;

/**
 * The overview's reload (its continue): the player closes the overview and the lesson goes on.
 */
public final class TrainingResetEvent implements TrainingEvent {
}
