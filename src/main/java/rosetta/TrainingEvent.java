package rosetta;

/**
 * What the path player is told to do by the player overview's commands.
 */
public interface TrainingEvent {
}
