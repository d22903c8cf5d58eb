/*
 * Rx function that looks up a fixed key in each map it receives, passing that key and the map to
 * the repository's lookup.
 */
package rosetta;

import java.util.Map;

import rx.functions.Func1;

public final class LegalLinksLookup implements Func1 {
    public final LegalLinksRepository repository;
    public final String key;

    public LegalLinksLookup(LegalLinksRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object call(Object map) {
        return this.repository.lookup(key, (Map) map);
    }
}
