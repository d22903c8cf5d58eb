package rosetta;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Static entry points that delegate straight to Kotlin's comparisons.
 */
public final class ComparableUtils {
    public static <T extends Comparable<?>> int compareNatural(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return ComparisonsKt.naturalOrder();
    }
}
