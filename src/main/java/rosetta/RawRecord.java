package rosetta;

/**
 * One act of an audio lesson path: its script, text, sound and image resources and the path type
 * (section) it belongs to, as the audio_course_lesson_path_acts table stores it.
 */
public final class RawRecord {
    public final String script;
    public final String text;
    public final String sound;
    public final String image;
    public final String pathType;

    public RawRecord(String script, String text, String sound, String image, String pathType) {
        this.script = script;
        this.text = text;
        this.sound = sound;
        this.image = image;
        this.pathType = pathType;
    }
}
