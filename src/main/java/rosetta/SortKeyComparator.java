/*
 * A stateless Comparator singleton that casts both objects to SortKeys.SortKey and delegates to
 * SortKey.compare; objects of any other type fail the cast.
 */
package rosetta;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    private SortKeyComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        return SortKeys.SortKey.compare((SortKeys.SortKey) first, (SortKeys.SortKey) second);
    }
}
