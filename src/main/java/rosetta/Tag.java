/*
 * Pairs a nullable Boolean flag with a nullable Long timestamp; in EMPTY both are null.
 */
package rosetta;

public final class Tag {

    public static final Tag EMPTY = new Tag(null, null);

    public final Boolean flag;
    public final Long timestamp;

    public Tag(Boolean flag, Long timestamp) {
        this.flag = flag;
        this.timestamp = timestamp;
    }
}
