package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseActivitiesLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseActivitiesLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
