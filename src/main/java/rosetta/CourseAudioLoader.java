package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseAudioLoader {
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseAudioLoader(rosetta.CourseRepository5 courseRepository5) {
        this.courseRepository5 = courseRepository5;
    }
}
