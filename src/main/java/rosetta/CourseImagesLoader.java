package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseImagesLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseImagesLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
