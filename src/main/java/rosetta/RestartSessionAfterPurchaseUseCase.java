package rosetta;

import rx.Completable;

/**
 * Restarts the session after a verified purchase, so the new product rights arrive in a new
 * welcome packet.
 */
public final class RestartSessionAfterPurchaseUseCase {
    private final SessionManager2 sessionManager;

    public RestartSessionAfterPurchaseUseCase(SessionManager2 sessionManager) {
        this.sessionManager = sessionManager;
    }

    public Completable restart() {
        return sessionManager.reset();
    }
}
