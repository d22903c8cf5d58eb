package rosetta;

import java.util.Comparator;
import java.util.List;

/**
 * The JVM part of the collections facade: in-place sorting of a mutable list, as Kotlin's
 * kotlin.collections.CollectionsKt sort and sortWith do.
 */
class CollectionsBaseKt {

    public static <T extends Comparable<? super T>> void sort(List<T> $receiver) {
        kotlin.collections.CollectionsKt.sort($receiver);
    }

    public static <T> void sortWith(List<T> $receiver, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith($receiver, comparator);
    }
}
