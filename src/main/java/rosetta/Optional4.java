/*
 * Minimal immutable optional: either one shared empty instance or a wrapper around a non-null
 * value, where get throws when no value is present.
 */
package rosetta;

import java.util.NoSuchElementException;

public final class Optional4<T> {
    private static final Optional4<?> EMPTY = new Optional4<>();
    private final T value;

    private Optional4() {
        this.value = null;
    }

    private Optional4(T t) {
        if (t == null) {
            throw new NullPointerException("value for optional is empty.");
        }
        this.value = t;
    }

    public static <T> Optional4<T> empty() {
        // One shared instance can serve every type argument because it never holds a value.
        return (Optional4<T>) EMPTY;
    }

    public static <T> Optional4<T> of(T t) {
        // of rejects null with NullPointerException; ofNullable maps null to empty instead.
        return new Optional4<>(t);
    }

    public static <T> Optional4<T> ofNullable(T t) {
        return t == null ? empty() : of(t);
    }

    public T get() {
        T t = this.value;
        if (t != null) {
            return t;
        }
        throw new NoSuchElementException("No value present");
    }

    public boolean isPresent() {
        return this.value != null;
    }
}
