/*
 * Rx mapper bound to one ContentRepository2 that turns each CacheEntry item into whatever that
 * repository's loadObservable returns for it.
 */
package rosetta;

import rx.functions.Func1;

public final class CacheEntryLoadMapper implements Func1 {
    public final ContentRepository2 repository;

    public CacheEntryLoadMapper(ContentRepository2 contentRepository2) {
        this.repository = contentRepository2;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.loadObservable((CacheEntry) obj);
    }
}
