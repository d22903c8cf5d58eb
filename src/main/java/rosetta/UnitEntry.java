package rosetta;

/**
 * One row of a course's unit list: the unit's id, index and title key, and the id of its course.
 * Unlike Unit, it carries no lessons.
 */
public final class UnitEntry {
    public final String id;
    public final int index;
    public final String titleKey;
    public final String courseId;

    public UnitEntry(String id, int index, String titleKey, String courseId) {
        this.id = id;
        this.index = index;
        this.titleKey = titleKey;
        this.courseId = courseId;
    }
}
