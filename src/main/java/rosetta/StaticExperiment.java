package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class StaticExperiment implements rosetta.StaticExperimentSource {

    public StaticExperiment() {
    }
}
