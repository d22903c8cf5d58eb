package rosetta;

/**
 * A lesson heading of an audio-intro locale: its text and media URI for one lesson number.
 */
public final class LessonUnit {
    public static final LessonUnit EMPTY = new LessonUnit("", "", 0);

    public final String text;
    public final String mediaUri;
    public final int lessonNumber;

    public LessonUnit(String text, String mediaUri, int lessonNumber) {
        this.text = text;
        this.mediaUri = mediaUri;
        this.lessonNumber = lessonNumber;
    }
}
