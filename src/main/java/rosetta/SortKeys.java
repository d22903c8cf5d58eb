package rosetta;

/**
 * Keys that order the items they stand for.
 */
public final class SortKeys {
    private SortKeys() {
    }

    public interface SortKey extends Comparable<SortKey> {
        static int compare(SortKey first, SortKey second) {
            return first.compareTo(second);
        }
    }
}
