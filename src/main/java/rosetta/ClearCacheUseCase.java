/*
 * Exposes cache clearing on the speech service repository as a Completable.
 */
package rosetta;

import rx.Completable;

public final class ClearCacheUseCase
{
    private final CachedRemoteSpeechService repository;
    
    public ClearCacheUseCase(final CachedRemoteSpeechService repository) {
        this.repository = repository;
    }
    
    /**
     * Completable.fromAction runs the ClearCacheAction on each subscription, so calling clearCache
     * alone clears nothing.
     */
    public Completable clearCache() {
        return Completable.fromAction(new ClearCacheAction(this.repository));
    }
}
