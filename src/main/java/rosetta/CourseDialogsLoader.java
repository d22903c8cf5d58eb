package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseDialogsLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseDialogsLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
