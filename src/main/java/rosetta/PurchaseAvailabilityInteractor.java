/*
 * Holds the purchase repository, the purchase status interactor and the language-enabled checker
 * it is built with, and implements the PurchaseAvailability interface; no behavior of its own is
 * defined here.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PurchaseAvailabilityInteractor implements rosetta.PurchaseAvailability {
    private final rosetta.PurchaseRepository purchaseRepository;
    private final com.galneno.inappbilling.domain.interactor.PurchaseStatusInteractor purchaseStatusInteractor;
    private final com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker;

    /**
     * Each collaborator is stored as given, with no null checks, so a null argument is kept as is.
     */
    public PurchaseAvailabilityInteractor(rosetta.PurchaseRepository purchaseRepository, com.galneno.inappbilling.domain.interactor.PurchaseStatusInteractor purchaseStatusInteractor, com.galneno.domain.interactor.LanguageEnabledChecker languageEnabledChecker) {
        this.purchaseRepository = purchaseRepository;
        this.purchaseStatusInteractor = purchaseStatusInteractor;
        this.languageEnabledChecker = languageEnabledChecker;
    }
}
