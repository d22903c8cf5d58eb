package rosetta;

import java.util.List;

/**
 * Every known feature toggle with its current state, in the order of the feature list.
 */
public final class FeatureTogglesViewModel {
    private final List<FeatureToggleViewModel> featureToggles;

    public FeatureTogglesViewModel(List<FeatureToggleViewModel> featureToggles) {
        this.featureToggles = featureToggles;
    }

    public final List<FeatureToggleViewModel> getFeatureToggles() {
        return this.featureToggles;
    }
}
