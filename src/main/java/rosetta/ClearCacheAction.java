package rosetta;

import rx.functions.Action0;

/**
 * Drops the shared product fetch of CachedRemoteSpeechService once it has ended.
 */
final class ClearCacheAction implements Action0 {
    private final CachedRemoteSpeechService service;

    ClearCacheAction(CachedRemoteSpeechService service) {
        this.service = service;
    }

    @Override
    public void call() {
        service.invalidateCache();
    }
}
