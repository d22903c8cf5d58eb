package rosetta;

import java.util.List;

/**
 * A lesson of a course.xml unit: id, index, thumbnail, color and its paths.
 */
public final class LessonEntry {
    public final String identifier;
    public final int position;
    public final String title;
    public final String description;
    public final List<LessonPathEntry> unitLessonPaths;

    public LessonEntry(String identifier, int position, String title, String description,
                       List<LessonPathEntry> unitLessonPaths) {
        this.identifier = identifier;
        this.position = position;
        this.title = title;
        this.description = description;
        this.unitLessonPaths = unitLessonPaths;
    }
}
