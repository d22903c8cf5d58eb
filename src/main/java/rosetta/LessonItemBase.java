package rosetta;

/**
 * Base of an act: its id and usage.
 */
public abstract class LessonItemBase {
    private final String id;
    private final String label;

    protected LessonItemBase(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public final String getId() {
        return id;
    }

    public final String getLabel() {
        return label;
    }
}
