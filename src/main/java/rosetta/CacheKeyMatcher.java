/*
 * Rx function bound to one StringPair5. Each call casts its input to CacheEntry and returns
 * ContentRepository2.matchesKey for that pair and entry.
 */
package rosetta;

import rx.functions.Func1;

public final class CacheKeyMatcher implements Func1 {
    public final StringPair5 pair;

    public CacheKeyMatcher(StringPair5 pair) {
        this.pair = pair;
    }

    @Override
    public final Object call(Object value) {
        return ContentRepository2.matchesKey(pair, (CacheEntry) value);
    }
}
