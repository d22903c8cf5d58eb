/*
 * Immutable value for one stored preference, with the same fields as PreferenceSnapshot plus
 * owner. Each field is public and final and is set once by the constructor, which checks nothing,
 * so null strings are kept as given.
 */
package rosetta;

/**
 * The record form of a PreferenceSnapshot; DomainMapper leaves its second slot empty.
 */
public final class PreferenceRecord {
    public final String key;
    public final String owner;
    public final String category;
    public final String type;
    public final String value;
    public final String scope;
    public final long updatedAt;
    public final long createdAt;
    public final int version;

    /**
     * The arguments take updatedAt before createdAt; both are long, so a swapped call still
     * compiles.
     */
    public PreferenceRecord(String key, String owner, String category, String type, String value, String scope,
                            long updatedAt, long createdAt, int version) {
        this.key = key;
        this.owner = owner;
        this.category = category;
        this.type = type;
        this.value = value;
        this.scope = scope;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.version = version;
    }
}
