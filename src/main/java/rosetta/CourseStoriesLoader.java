package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseStoriesLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseStoriesLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
