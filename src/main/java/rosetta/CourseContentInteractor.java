/*
 * Keeps a language repository wrapper, a course data interactor and a course repository, each set
 * once in the constructor and held in a final field.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseContentInteractor {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final rosetta.CourseDataInteractor courseContentLoader;
    private final rosetta.CourseRepository5 courseRepository5;

    /**
     * No argument is checked for null; each is stored as given.
     */
    public CourseContentInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, rosetta.CourseDataInteractor courseContentLoader, rosetta.CourseRepository5 courseRepository5) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.courseContentLoader = courseContentLoader;
        this.courseRepository5 = courseRepository5;
    }
}
