package rosetta;

/**
 * A lesson title of an audio-intro locale: its text and media URI for one lesson of one unit.
 */
public final class AudioIntroLesson {
    public final String text;
    public final int unitNumber;
    public final int lessonNumber;
    public final String mediaUri;

    public AudioIntroLesson(String text, int unitNumber, int lessonNumber, String mediaUri) {
        this.text = text;
        this.unitNumber = unitNumber;
        this.lessonNumber = lessonNumber;
        this.mediaUri = mediaUri;
    }
}
