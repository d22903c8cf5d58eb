package rosetta;

/**
 * One act of an audio course player path: its script, text, sound and image resources ("" when
 * the act has no such child).
 */
public final class LessonAct {
    public final String script;
    public final String text;
    public final String sound;
    public final String image;

    public LessonAct(String script, String text, String sound, String image) {
        this.script = script;
        this.text = text;
        this.sound = sound;
        this.image = image;
    }
}
