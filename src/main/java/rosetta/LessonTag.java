package rosetta;

import java.util.List;

/**
 * A unit of course.xml: its id, index, title key, lessons and the id of its course.
 */
public final class LessonTag {
    public final String name;
    public final int position;
    public final String code;
    public final List<LessonEntry> units;
    public final String courseId;

    public LessonTag(String name, int position, String code, List<LessonEntry> units, String courseId) {
        this.name = name;
        this.position = position;
        this.code = code;
        this.units = units;
        this.courseId = courseId;
    }
}
