package rosetta;

/**
 * FeatureProvider as DomainModule hands it out; its implementations are bound there.
 */
public interface FeatureProvider {
}
