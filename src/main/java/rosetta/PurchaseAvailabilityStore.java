package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PurchaseAvailabilityStore {
    private final rosetta.PurchaseAvailabilityInteractor purchaseAvailabilityInteractor;
    private final rosetta.UserRepository2 userRepository2;

    public PurchaseAvailabilityStore(rosetta.PurchaseAvailabilityInteractor purchaseAvailabilityInteractor, rosetta.UserRepository2 userRepository2) {
        this.purchaseAvailabilityInteractor = purchaseAvailabilityInteractor;
        this.userRepository2 = userRepository2;
    }
}
