package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseTopicsLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseTopicsLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
