package rosetta;

/**
 * Handles null-safe equality check.
 */
public final class NullSafeEquality {
    /**
     * Handles null-safe equality check.
     *
     * @param a The first object.
     * @param b The second object.
     * @return true if a and b are equals, otherwise false.
     */
    static boolean equalsNullSafe(Object a, Object b) {
        // a == b covers two nulls; otherwise a non-null a decides through its own equals.
        return (a == b) || (a != null && a.equals(b));
    }
}
