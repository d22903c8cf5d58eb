package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ReviewExperimentStore {
    private final rosetta.ReviewExperiment reviewExperiment;

    public ReviewExperimentStore(rosetta.ReviewExperiment reviewExperiment) {
        this.reviewExperiment = reviewExperiment;
    }
}
