package rosetta;

import rx.Completable;

/**
 * Clears the signed-in user's cached data (AppModule builds it over UserRepository2.clearUserCache).
 */
public interface CompletableAdapter3 {
    Completable clearCache();
}
