package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseSectionInteractor {
    private final rosetta.CourseRepository5 courseRepository5;
    private final rosetta.CourseSectionsLoader courseSectionsLoader;

    public CourseSectionInteractor(rosetta.CourseRepository5 courseRepository5, rosetta.CourseSectionsLoader courseSectionsLoader) {
        this.courseRepository5 = courseRepository5;
        this.courseSectionsLoader = courseSectionsLoader;
    }
}
