package rosetta;

/**
 * A media markup of a story text: the text range it covers (start index, length) and the media
 * it shows there.
 */
public final class Markup extends AbstractSize {
    public final String mediaId;
    public final String mediaUri;

    public Markup(int index, int length, String mediaId, String mediaUri) {
        super(index, length);
        this.mediaId = mediaId;
        this.mediaUri = mediaUri;
    }
}
