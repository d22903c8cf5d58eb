/*
 * A value pair of a learning focus item and a boolean, usable as a map or set key. equals and
 * hashCode both cover the two fields. A null key is allowed and equals only another null key.
 */
package rosetta;

/**
 * A learning focus with its learn letters, characters and sounds flag.
 */
public final class FlaggedKey {
    public final LearningFocusItem key;
    public final boolean enabled;

    public FlaggedKey(LearningFocusItem key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FlaggedKey)) {
            return false;
        }
        FlaggedKey that = (FlaggedKey) o;
        return enabled == that.enabled && (key != null ? key.equals(that.key) : that.key == null);
    }

    @Override
    public int hashCode() {
        // Example: a key hash of 7 with enabled true gives 31*7+1 = 218; a null key with enabled
        // false gives 0.
        return 31 * (key != null ? key.hashCode() : 0) + (enabled ? 1 : 0);
    }
}
