/*
 * A singleton comparator that orders Comparable values in descending order by comparing b to a.
 */
package rosetta;

import java.util.Comparator;

final class ReverseComparator implements Comparator<Comparable<Object>> {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    private ReverseComparator() {
    }

    @Override
    public Comparator<Comparable<Object>> reversed() {
        // Returns Kotlin's natural ascending order rather than wrapping this comparator.
        return kotlin.comparisons.ComparisonsKt.naturalOrder();
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Null arguments are rejected by Kotlin's parameter check, with an exception that names
        // the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(a, "a");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }
}
