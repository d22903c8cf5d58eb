package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PurchaseSkuPresenter {
    private final com.galneno.domain.interactor.ClearDataUseCase clearDataUseCase;
    private final rosetta.LearningSessionManager sessionManager2;

    public PurchaseSkuPresenter(com.galneno.domain.interactor.ClearDataUseCase clearDataUseCase, rosetta.LearningSessionManager sessionManager2) {
        this.clearDataUseCase = clearDataUseCase;
        this.sessionManager2 = sessionManager2;
    }
}
