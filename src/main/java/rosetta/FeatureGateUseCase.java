package rosetta;

/**
 * Answers from the feature toggles whether a feature is open.
 */
public final class FeatureGateUseCase {
    private final PracticeStore featureToggles;

    public FeatureGateUseCase(PracticeStore featureToggles) {
        this.featureToggles = featureToggles;
    }
}
