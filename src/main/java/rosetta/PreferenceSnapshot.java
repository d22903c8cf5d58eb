/*
 * Immutable value for one preference: each field is public, final and set once by the constructor,
 * which checks nothing, so null strings are kept as given.
 */
package rosetta;

/**
 * One preference with its key, category, type, value and scope, and when it was written.
 */
public final class PreferenceSnapshot {
    public final String key;
    public final String category;
    public final String type;
    public final String value;
    public final String scope;
    public final long updatedAt;
    public final long createdAt;
    public final int version;

    /**
     * The timestamps go updatedAt then createdAt; both are long, so a swapped call still compiles.
     */
    public PreferenceSnapshot(String key, String category, String type, String value, String scope, long updatedAt,
                              long createdAt, int version) {
        this.key = key;
        this.category = category;
        this.type = type;
        this.value = value;
        this.scope = scope;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.version = version;
    }
}
