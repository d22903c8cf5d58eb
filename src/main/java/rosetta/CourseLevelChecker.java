package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseLevelChecker {
    private final com.galneno.domain.interactor.CourseSummaryLoader courseLevelInteractor;
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;

    public CourseLevelChecker(com.galneno.domain.interactor.CourseSummaryLoader courseLevelInteractor, rosetta.LanguageRepositoryWrapper languageRepositoryWrapper) {
        this.courseLevelInteractor = courseLevelInteractor;
        this.languageRepositoryWrapper = languageRepositoryWrapper;
    }
}
