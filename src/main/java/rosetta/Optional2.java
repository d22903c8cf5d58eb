package rosetta;

import org.jetbrains.annotations.Nullable;

/**
 * Defines an optional value.
 *
 * <p>{@code value} is the contained value, or {@code null} if the container has no value;
 * {@code present} tells whether the value is present.
 *
 * @param <V> the type of the value stored in the container
 */
public final class Optional2<V> {

    /**
     * value can be null even when present is true, because of(null) stores null with present set.
     */
    public final V value;
    public final boolean present;

    public static final Companion Companion;

    /**
     * Returns an empty optional.
     */
    public static final <V> Optional2<V> empty() {
        return Optional2.Companion.empty();
    }

    /**
     * Returns an optional holding the given value.
     *
     * @param value value to be stored
     */
    public static final <V> Optional2<V> of(V value) {
        return Optional2.Companion.of(value);
    }

    public Optional2(V value, boolean present) {
        this.value = value;
        this.present = present;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: empty() hashes to 0 *
        // 31 + 1237 = 1237, and of(null) hashes to 1231.
        return (this.value != null ? this.value.hashCode() : 0) * 31 + Boolean.hashCode(this.present);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Optional2)) {
            return false;
        } else {
            Optional2<?> that = (Optional2<?>) other;
            // of(null) and empty() share a null value; only the present flag below tells them
            // apart.
            if (!Preconditions5.areEqual(this.value, that.value)) {
                return false;
            } else {
                return this.present == that.present;
            }
        }
    }

    static {
        Companion = new Companion((DefaultArgsMarker) null);
    }

    public static final class Companion {
        /**
         * Returns an empty optional.
         */
        public final <V> Optional2<V> empty() {
            // Each call allocates a new instance, so compare results with equals, not ==.
            return new Optional2<>(null, false);
        }

        /**
         * Returns an optional holding the given value.
         *
         * @param value value to be stored
         */
        public final <V> Optional2<V> of(V value) {
            return new Optional2<>(value, true);
        }

        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

    }
}
