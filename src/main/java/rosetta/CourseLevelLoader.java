package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseLevelLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseLevelLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
