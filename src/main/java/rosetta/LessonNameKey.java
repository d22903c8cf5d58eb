/*
 * Enum of lesson name keys, each carrying the string returned by getValue.
 */
package rosetta;

public enum LessonNameKey {
    AUDIO_LESSON_NAME("Audio_lesson_name");
    
    private final String value;

    private LessonNameKey(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
