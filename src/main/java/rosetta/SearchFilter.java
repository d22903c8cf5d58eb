/*
 * Predicate that casts each item to CacheEntry and keeps it when ItemGroup.matchesKey accepts it
 * against the fixed key.
 */
package rosetta;

public final class SearchFilter implements Predicate {
    public final String key;

    public SearchFilter(String str) {
        this.key = str;
    }

    @Override
    public final boolean test(Object obj) {
        return ItemGroup.matchesKey(this.key, (CacheEntry) obj);
    }
}
