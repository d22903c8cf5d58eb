package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseIdsInteractor {
    private final rosetta.CourseIdsLoader courseIdsLoader;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    public CourseIdsInteractor(rosetta.CourseIdsLoader courseIdsLoader, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.courseIdsLoader = courseIdsLoader;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}
