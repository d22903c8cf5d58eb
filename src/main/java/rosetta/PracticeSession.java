package rosetta;

/**
 * One feature toggle with its current state.
 */
public final class PracticeSession {
    public final FeatureFlag featureFlag;
    public final boolean enabled;

    public PracticeSession(FeatureFlag featureFlag, boolean enabled) {
        this.featureFlag = featureFlag;
        this.enabled = enabled;
    }
}
