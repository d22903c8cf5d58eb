package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseVersionLoader {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final rosetta.CourseRepository5 courseRepository5;

    public CourseVersionLoader(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, rosetta.CourseRepository5 courseRepository5) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.courseRepository5 = courseRepository5;
    }
}
