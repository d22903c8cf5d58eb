package rosetta;

/**
 * UnitLockPolicy as DomainModule hands it out; its implementations are bound there.
 */
public interface UnitLockPolicy {
}
