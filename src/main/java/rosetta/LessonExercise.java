package rosetta;

/**
 * A typing mode option of the course: id, enabled and default flags.
 */
public final class LessonExercise {
    public final String identifier;
    public final boolean isEnabled;
    public final boolean isDefault;

    public LessonExercise(String identifier, boolean isEnabled, boolean isDefault) {
        this.identifier = identifier;
        this.isEnabled = isEnabled;
        this.isDefault = isDefault;
    }
}
