package rosetta;

/**
 * The current language's phrasebook (CurrentLanguageDataUseCase, over the same two collaborators),
 * as the training plan home screen and the item progress read it; keeps the hints-visibility use case.
 */
public final class ProgressStatusInteractor extends CurrentLanguageDataUseCase {
    private final rosetta.LanguageRepositoryWrapper languageRepositoryWrapper;
    private final rosetta.ProgressRepository3 progressRepository3;
    private final com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase hintsVisibilityInteractor;

    public ProgressStatusInteractor(rosetta.LanguageRepositoryWrapper languageRepositoryWrapper, rosetta.ProgressRepository3 progressRepository3, com.galneno.domain.interactor.IsExtendedLearningAvailableUseCase hintsVisibilityInteractor) {
        super(languageRepositoryWrapper, progressRepository3);
        this.languageRepositoryWrapper = languageRepositoryWrapper;
        this.progressRepository3 = progressRepository3;
        this.hintsVisibilityInteractor = hintsVisibilityInteractor;
    }
}
