package rosetta;

/**
 * StaticExperimentSource as DomainModule hands it out; its implementations are bound there.
 */
public interface StaticExperimentSource {
}
