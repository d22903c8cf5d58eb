package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class ProgressStatusInteractor {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final rosetta.ProgressRepository3 progressRepository3;
    private final com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase hintsVisibilityInteractor;

    public ProgressStatusInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, rosetta.ProgressRepository3 progressRepository3, com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase hintsVisibilityInteractor) {
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.progressRepository3 = progressRepository3;
        this.hintsVisibilityInteractor = hintsVisibilityInteractor;
    }
}
