/*
 * Returns a non-null value unchanged; otherwise throws NullPointerException carrying
 * String.valueOf of the message.
 */
package rosetta;

public final class Preconditions3 {
    public static final <T> T requireNonNull(T it, Object lazyMessage) {
        if (it != null)
            return it;
        throw new NullPointerException(String.valueOf(lazyMessage));
    }
}
