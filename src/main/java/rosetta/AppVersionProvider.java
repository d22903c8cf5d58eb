package rosetta;

/**
 * AppVersionProvider as DomainModule hands it out; its implementations are bound there.
 */
public interface AppVersionProvider {
}
