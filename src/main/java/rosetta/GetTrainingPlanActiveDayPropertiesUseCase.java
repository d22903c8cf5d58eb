/*
 * Combines three lookups into one Single and has the repository build the result from them. The
 * current language identifier, the active-day properties with language id and the active plan id
 * load together. Once all three have a value, they go to trainingPlanRepository, and its own
 * Single is then flattened into the returned one.
 */
package rosetta;

import rx.Single;

/**
 * The active-day properties of the active training plan of the current language; the defaults
 * when that plan has none yet.
 */
public final class GetTrainingPlanActiveDayPropertiesUseCase {
    /**
     * This is the only collaborator that builds the result; the other three supply its inputs.
     */
    private final TrainingPlanRepository2 trainingPlanRepository;
    private final CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase;
    private final ActiveDayPropertiesProvider getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase;
    private final TrainingPlanIdProvider getActiveTrainingPlanIdUseCase;

    public GetTrainingPlanActiveDayPropertiesUseCase(TrainingPlanRepository2 trainingPlanRepository,
            CurrentLanguageIdentifier getCurrentLanguageIdentifierUseCase,
            ActiveDayPropertiesProvider getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase,
            TrainingPlanIdProvider getActiveTrainingPlanIdUseCase) {
        this.trainingPlanRepository = trainingPlanRepository;
        this.getCurrentLanguageIdentifierUseCase = getCurrentLanguageIdentifierUseCase;
        this.getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase = getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase;
        this.getActiveTrainingPlanIdUseCase = getActiveTrainingPlanIdUseCase;
    }

    public Single<TrainingPlanActiveDayProperties> execute() {
        // zip subscribes to the three sources and calls the lambda only after each has emitted. If
        // any source fails, the result fails with that error and the repository is never called.
        // The lambda's parameters follow the order of the sources, so reordering them would hand
        // the wrong value to the repository. The lambda returns the repository's Single, making a
        // Single of a Single, and flatMap(properties -> properties) subscribes to that inner one.
        return Single.zip(
                getCurrentLanguageIdentifierUseCase.getIdentifier(),
                getTrainingPlanActiveDayPropertiesWithLanguageIdUseCase.getActiveDayProperties(),
                getActiveTrainingPlanIdUseCase.getActiveTrainingPlanId(),
                (languageIdentifier, propertiesWithLanguageId, trainingPlanId) -> trainingPlanRepository
                        .getTrainingPlanActiveDayProperties(languageIdentifier, propertiesWithLanguageId, trainingPlanId))
                .flatMap(properties -> properties);
    }
}
