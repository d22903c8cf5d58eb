package rosetta;

/**
 * The "continue learning" card of the completed-plan home: the pager's item, and what its fragment
 * sends when it is tapped.
 */
public final class ContinueLearningEvent implements ResponseMarker {}
