package rosetta;

/**
 * Number conversions for the performance metrics.
 */
final class NumberUtils {

    /** The value as an int, held at Integer's bounds when it lies beyond them. */
    static int toInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }

    private NumberUtils() {
    }
}
