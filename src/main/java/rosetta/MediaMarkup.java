package rosetta;

/**
 * A story markup as the story model keeps it: the span (index and length, in the pair's width and
 * height) and the media it points at. CourseDtoMapper makes one of each API Markup.
 */
public final class MediaMarkup extends AbstractIntPair {
    public final String mediaId;
    public final String mediaUri;

    public MediaMarkup(int index, int length, String mediaId, String mediaUri) {
        this.width = index;
        this.height = length;
        this.mediaId = mediaId;
        this.mediaUri = mediaUri;
    }
}
