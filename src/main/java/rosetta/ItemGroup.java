/*
 * Named list of CacheEntry values with a lookup. findItem returns the first entry the SearchFilter
 * for the given key accepts, or CacheEntry.EMPTY when none does, never null. EMPTY has an empty
 * name and an empty list.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    public static final ItemGroup EMPTY = new ItemGroup("", new ArrayList());
    public final String name;
    public final List<CacheEntry> items;

    public ItemGroup(String str, List<CacheEntry> list) {
        this.name = str;
        this.items = list;
    }

    static boolean matchesKey(String str, CacheEntry entry) {
        return entry.name.equals(str);
    }

    public CacheEntry findItem(String str) {
        return (CacheEntry) Stream.of(this.items).filter(new SearchFilter(str)).findFirst().orElse(CacheEntry.EMPTY);
    }
}
