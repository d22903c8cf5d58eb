/*
 * Finds the last value that a stepped progression from rangeStart reaches without passing
 * rangeEnd.
 */
package rosetta;

public final class RangeUtils {
    private static final int positiveModulo(int i, int i2) {
        int i3 = i % i2;
        return i3 >= 0 ? i3 : i3 + i2;
    }

    private static final int remainderDistance(int i, int i2, int i3) {
        return positiveModulo(positiveModulo(i, i3) - positiveModulo(i2, i3), i3);
    }

    /**
     * For example, coerceToStep(1, 10, 4) computes remainderDistance(10, 1, 4) = 1 and returns 9,
     * from the sequence 1, 5, 9. An empty direction returns rangeEnd, and a zero step throws.
     */
    public static final int coerceToStep(int rangeStart, int rangeEnd, int step) {
        if (step > 0) {
            return rangeStart < rangeEnd ? rangeEnd - remainderDistance(rangeEnd, rangeStart, step) : rangeEnd;
        }
        if (step < 0) {
            return rangeStart > rangeEnd ? rangeEnd + remainderDistance(rangeStart, rangeEnd, -step) : rangeEnd;
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
