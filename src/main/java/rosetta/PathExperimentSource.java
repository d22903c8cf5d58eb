package rosetta;

/**
 * PathExperimentSource as DomainModule hands it out; its implementations are bound there.
 */
public interface PathExperimentSource {
}
