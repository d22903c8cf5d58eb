/*
 * Argument checks used by the injection code. Each method returns its argument unchanged when it
 * is non-null and throws otherwise.
 */
package rosetta;

public final class Preconditions2 {
    /**
     * Unlike the other checks, this one throws IllegalStateException and returns nothing. The
     * message is built from the canonical type name, for example "rosetta.JukeboxModule must be
     * set". A type with no canonical name yields "null must be set".
     */
    public static <T> void checkMustBeSet(T reference, Class<T> mustBeSetType) {
        if (reference == null) {
            throw new IllegalStateException(mustBeSetType.getCanonicalName() + " must be set");
        }
    }

    /**
     * Throws a NullPointerException without a message.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException();
    }

    public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
        if (reference != null) {
            return reference;
        }
        throw new NullPointerException(errorMessage);
    }

    public static <T> T checkNonNullComponentReturn(T value) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }

    /**
     * The factories in this package call this on every module result.
     */
    public static <T> T checkNonNullProvidesReturn(T value) {
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
