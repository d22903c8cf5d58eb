package rosetta;

/**
 * The "continue learning" card of the completed-plan home was tapped.
 */
public final class ContinueLearningEvent implements ResponseMarker {}
