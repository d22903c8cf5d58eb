package rosetta;

/**
 * The minimum font size of one path type.
 */
public final class LessonTip {
    public final String path;
    public final int minFontSize;

    public LessonTip(String path, int minFontSize) {
        this.path = path;
        this.minFontSize = minFontSize;
    }
}
