package rosetta;

import rx.Completable;

/**
 * Restarts the session after a verified purchase, so the new product rights arrive in a new
 * welcome packet.
 */
public final class RestartSessionAfterPurchaseUseCase {
    private final LearningSessionManager sessionManager;

    public RestartSessionAfterPurchaseUseCase(LearningSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    public Completable restart() {
        return sessionManager.reset();
    }
}
