package rosetta;

/**
 * A path of a course.xml lesson: id, emphasis type, resource, present flag, challenge count,
 * score threshold, activation flag and revision.
 */
public final class LessonPathEntry {
    public final String identifier;
    public final String name;
    public final String location;
    public final boolean isRequired;
    public final int orderIndex;
    public final double ratio;
    public final boolean isEnabled;
    public final int duration;

    public LessonPathEntry(String identifier, String name, String location, boolean isRequired,
                           int orderIndex, double ratio, boolean isEnabled, int duration) {
        this.identifier = identifier;
        this.name = name;
        this.location = location;
        this.isRequired = isRequired;
        this.orderIndex = orderIndex;
        this.ratio = ratio;
        this.isEnabled = isEnabled;
        this.duration = duration;
    }
}
