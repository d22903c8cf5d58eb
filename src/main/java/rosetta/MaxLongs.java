package rosetta;

public final class MaxLongs {

    /**
     * Returns the greatest of the specified values
     *
     * @param values must be non-empty
     * @return the greatest value
     */
    public static long max(long... values) {
        com.google.common.base.Preconditions.checkArgument(values.length > 0);
        // Seeded with the first element. {3, 9, -1} gives 9, and a single value is returned as is.
        long max = values[0];
        for (int i = 1; i < values.length; ++i) {
            if (values[i] > max) {
                max = values[i];
            }
        }
        return max;
    }
}
