package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ExperimentRequestStore {
    private final rosetta.GetRowProductOfferingExperimentUseCase experimentRequest;

    public ExperimentRequestStore(rosetta.GetRowProductOfferingExperimentUseCase experimentRequest) {
        this.experimentRequest = experimentRequest;
    }
}
