package rosetta;

import rx.functions.Func0;

/**
 * Builds the handler's sync stream when a subscriber arrives.
 */
public final class DeferredSyncCall implements Func0 {
    public final OfflineSyncHandler handler;

    public DeferredSyncCall(OfflineSyncHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call() {
        return this.handler.observeConnection();
    }
}
