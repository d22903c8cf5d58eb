package com.galneno.core.utils;

/**
 * Provides utility methods to transform indices.
 */
public final class IndexUtils {

    /**
     * @return index incremented by 1
     */
    public static final int increment(int index) {
        // No range check: Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return index + 1;
    }

    /**
     * @return String representation of the incremented index. This is equivalent of calling
     * {@code String.valueOf(IndexUtils.increment(index))}.
     */
    public static final String incrementedString(int index) {
        // For example, 0 gives "1" and -1 gives "0".
        return String.valueOf(increment(index));
    }
}
