/*
 * Wraps a supplier at most once. A supplier that is already a wrapper comes back unchanged, a
 * Serializable one gets SerializingSupplier, and any other gets MemoizingSupplier.
 */
package rosetta;

import java.io.Serializable;

public final class SerializableWrappers {
    public static <T> ValueSupplier<T> wrap(ValueSupplier<T> supplier) {
        // Checking for existing wrappers first prevents a wrapper from being wrapped again.
        if ((supplier instanceof MemoizingSupplier) || (supplier instanceof SerializingSupplier)) {
            return supplier;
        }
        if (supplier instanceof Serializable) {
            return new SerializingSupplier<>(supplier);
        }
        return new MemoizingSupplier<>(supplier);
    }
}
