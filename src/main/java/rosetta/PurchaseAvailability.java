package rosetta;

/**
 * PurchaseAvailability as DomainModule hands it out; its implementations are bound there.
 */
public interface PurchaseAvailability {
}
