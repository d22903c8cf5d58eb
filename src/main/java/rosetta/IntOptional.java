/*
 * Immutable holder for an int that may be absent. empty() always returns the one shared EMPTY
 * instance, while of creates a new object per call.
 */
package rosetta;

public final class IntOptional {
    private static final IntOptional EMPTY = new IntOptional();

    private final boolean present;
    private final int value;

    private IntOptional() {
        this.present = false;
        this.value = 0;
    }

    private IntOptional(int value) {
        this.present = true;
        this.value = value;
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    public static IntOptional of(int value) {
        return new IntOptional(value);
    }

    public int orElse(int returnValueIfEmpty) {
        return present ? value : returnValueIfEmpty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof IntOptional)) {
            return false;
        }

        IntOptional otherInt = (IntOptional) obj;
        // Two present values compare by number; otherwise the two are equal only when both are
        // absent, so of(0) never equals empty().
        return present && otherInt.present ? value == otherInt.value : present == otherInt.present;
    }

    @Override
    public int hashCode() {
        // of(0) and empty() both hash to 0, which still agrees with equals.
        return present ? value : 0;
    }

    @Override
    public String toString() {
        return present ? String.format("OptionalInt[%s]", value) : "OptionalInt.empty";
    }
}
