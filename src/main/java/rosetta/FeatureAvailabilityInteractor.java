package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class FeatureAvailabilityInteractor {
    private final rosetta.FeatureProvider featureProvider;
    private final rosetta.RefreshInteractor refreshInteractor;

    public FeatureAvailabilityInteractor(rosetta.FeatureProvider featureProvider, rosetta.RefreshInteractor refreshInteractor) {
        this.featureProvider = featureProvider;
        this.refreshInteractor = refreshInteractor;
    }
}
