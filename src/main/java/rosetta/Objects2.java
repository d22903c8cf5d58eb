package rosetta;

/**
 * Utility class for {@code null}-safe object operations.
 */
public final class Objects2 {

    /**
     * Returns whether the two arguments are equal to each other.
     * If both arguments are {@code null} then they are considered equal.
     *
     * @param a an object
     * @param b another object to be compared to a
     * @return {@code true} if the arguments are equal to each other,
     * {@code false} otherwise
     */
    public static boolean areEqual(Object a, Object b) {
        // a == b covers the case where both are null and the case of the same reference. equals is
        // called only on a non-null a; b may still be null.
        return a == b || a != null && a.equals(b);
    }

    /**
     * Returns {@code 0} for a {@code null} object, else its hash code.
     *
     * @param o object to hash
     * @return {@code 0} for {@code null} objects, the hash code otherwise
     */
    public static int hashCodeOf(Object o) {
        // Null hashes to 0, so a null and any object whose hash is 0 collide.
        return o != null ? o.hashCode() : 0;
    }

    /**
     * Checks that the specified object reference is not {@code null}.
     *
     * @param obj the object reference to check for nullity
     * @param <T> the type of the reference
     * @return {@code obj} if not {@code null}
     * @throws NullPointerException if {@code obj} is {@code null}
     */
    public static <T> T requireNonNull(T obj) {
        // The NullPointerException carries no message.
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
