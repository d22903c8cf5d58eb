package rosetta;

import java.util.Comparator;

/**
 * Static entry points that delegate straight to w85.
 */
public final class ComparableUtils extends y85 {
    public static <T extends Comparable<?>> int compareNatural(T first, T second) {
        return w85.a(first, second);
    }

    public static <T extends Comparable<? super T>> Comparator<T> naturalOrder() {
        return w85.b();
    }
}
