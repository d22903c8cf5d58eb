package rosetta;

/**
 * A path a curriculum selects: unit index, lesson index, path type, its occurrence in the
 * curriculum and the course id.
 */
public final class CurriculumPath {
    public final int unitIndex;
    public final int lessonIndex;
    public final String type;
    public final int attempts;
    public final String courseId;

    public CurriculumPath(int unitIndex, int lessonIndex, String type, int attempts, String courseId) {
        this.unitIndex = unitIndex;
        this.lessonIndex = lessonIndex;
        this.type = type;
        this.attempts = attempts;
        this.courseId = courseId;
    }
}
