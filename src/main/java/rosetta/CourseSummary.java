package rosetta;

/**
 * A learning goal the progress service holds for the user: the course it is set on. EMPTY stands
 * for no goal.
 */
public final class CourseSummary {
    public static final CourseSummary EMPTY = new CourseSummary("");

    public final String courseId;

    public CourseSummary(String courseId) {
        this.courseId = courseId;
    }
}
