/*
 * Use case that asks the training plan repository to fetch and store the active plan id for one
 * language identifier, handing back the repository's Completable.
 */
package rosetta;

import rx.Completable;

public final class TrainingPlanLanguageUseCase {

    private final TrainingPlanRepository2 trainingPlanRepository;


    public Completable fetchTrainingPlanForLanguage(String languageIdentifier) {
        Preconditions5.checkParameterNotNull(languageIdentifier, "languageIdentifier");
        Completable completable = this.trainingPlanRepository.fetchAndStoreRemoteActiveTrainingPlanId(languageIdentifier);
        Preconditions5.checkValueNotNull(completable, "trainingPlanRepository.fetchAndStoreRemoteActiveTrainingPlanId(languageIdentifier)");
        return completable;
    }


    public Completable execute(Object value) {
        // A non-String value fails the cast with ClassCastException before the repository is
        // reached.
        return fetchTrainingPlanForLanguage((String) value);
    }


    public TrainingPlanLanguageUseCase(TrainingPlanRepository2 trainingPlanRepository) {
        Preconditions5.checkParameterNotNull(trainingPlanRepository, "trainingPlanRepository");
        this.trainingPlanRepository = trainingPlanRepository;
    }
}
