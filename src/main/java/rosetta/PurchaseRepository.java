package rosetta;

/**
 * PurchaseRepository as DomainModule hands it out; its implementations are bound there.
 */
public interface PurchaseRepository {
}
