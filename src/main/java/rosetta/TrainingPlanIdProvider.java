/*
 * Chains two lookups: it first gets the current language identifier, then uses flatMap to ask the
 * repository for that language's active plan id. A failure in either Single fails the result.
 */
package rosetta;

import rx.Single;

/**
 * Provides the active training plan id for the current language.
 */
public final class TrainingPlanIdProvider {

    private final TrainingPlanRepository2 trainingPlanRepository;

    private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;

    public TrainingPlanIdProvider(
            TrainingPlanRepository2 trainingPlanRepository,
            CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase) {
        this.trainingPlanRepository = trainingPlanRepository;
        this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
    }

    public Single<TrainingPlanId> getActiveTrainingPlanId() {
        // The repository is queried only after the language identifier arrives, and it is queried
        // with that identifier.
        return getCurrentLanguageIdentifierUseCase
                .getIdentifier()
                .flatMap(
                        languageIdentifier ->
                                trainingPlanRepository.getActiveTrainingPlanId(languageIdentifier)
                );
    }
}
