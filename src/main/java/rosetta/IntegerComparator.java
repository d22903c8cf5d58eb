/*
 * Raw comparator for Integer values; other types fail the cast, and Kotlin's compareValues orders
 * null before any number.
 */
package rosetta;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {

    public static final IntegerComparator INSTANCE = new IntegerComparator();

    private IntegerComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues((Integer) first, (Integer) second);
    }
}
