package rosetta;

/**
 * Items kept in their own order.
 */
public final class SortedItems {
    private SortedItems() {
    }

    public interface Item extends Comparable<Item> {
        static int compareItems(Item first, Item second) {
            return first.compareTo(second);
        }
    }
}
