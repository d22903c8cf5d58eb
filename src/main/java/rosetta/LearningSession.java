package rosetta;

/**
 * The learning session a bookmark is resolved for.
 */
public interface LearningSession {
}
