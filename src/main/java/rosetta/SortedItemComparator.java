/*
 * Shared stateless comparator that orders SortedItems.Item values by delegating to
 * SortedItems.Item.compareItems; the private constructor leaves INSTANCE as the only instance.
 */
package rosetta;

import java.util.Comparator;

public final class SortedItemComparator implements Comparator<Object> {
    public static final SortedItemComparator INSTANCE = new SortedItemComparator();

    private SortedItemComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast, so anything other than a SortedItems.Item throws
        // ClassCastException.
        return SortedItems.Item.compareItems((SortedItems.Item) obj, (SortedItems.Item) obj2);
    }
}
