package rosetta;

/**
 * A section (chunk) of a path: its first and last step ids and its score threshold.
 */
public final class PathRange {
    public final String startStepId;
    public final String endStepId;
    public final double weight;

    public PathRange(String startStepId, String endStepId, double weight) {
        this.startStepId = startStepId;
        this.endStepId = endStepId;
        this.weight = weight;
    }
}
