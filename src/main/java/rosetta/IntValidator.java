/*
 * Static-only helper: validate(0) returns normally, while validate(-1) throws.
 */
package rosetta;

public final class IntValidator {
    private IntValidator() {
    }

    /**
     * Throws IllegalArgumentException for a negative value.
     */
    public static void validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("value must not be negative: " + value);
        }
    }
}
