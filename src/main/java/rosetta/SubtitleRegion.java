package rosetta;

/**
 * A TTML region's placement (ExoPlayer's TtmlRegion, which the library keeps to its package): where
 * TtmlSubtitle's cues of the region are drawn.
 */
final class SubtitleRegion {
    public final String id;
    public final float position;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float width;
    public final float height;
    public final int textSizeType;
    public final float textSize;
    public final int verticalType;

    public SubtitleRegion(String id, float position, float line, int lineType, int lineAnchor, float width,
                          float height, int textSizeType, float textSize, int verticalType) {
        this.id = id;
        this.position = position;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.width = width;
        this.height = height;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
    }
}
