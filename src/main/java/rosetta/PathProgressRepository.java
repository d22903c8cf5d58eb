package rosetta;

/**
 * PathProgressRepository as DomainModule hands it out; its implementations are bound there.
 */
public interface PathProgressRepository {
}
