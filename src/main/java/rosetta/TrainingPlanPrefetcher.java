package rosetta;

import rx.Completable;
import rx.Scheduler;

/**
 * Fetches and stores the active training plan id and the plan properties of the current language,
 * on the background scheduler.
 */
public final class TrainingPlanPrefetcher {
    private final CurrentLanguageIdentifier currentLanguageIdentifier;
    private final TrainingPlanLanguageUseCase trainingPlanLanguageUseCase;
    private final FetchTrainingPlanUseCase fetchTrainingPlanUseCase;
    private final Scheduler backgroundScheduler;

    public TrainingPlanPrefetcher(CurrentLanguageIdentifier currentLanguageIdentifier, TrainingPlanLanguageUseCase trainingPlanLanguageUseCase, FetchTrainingPlanUseCase fetchTrainingPlanUseCase, Scheduler backgroundScheduler) {
        this.currentLanguageIdentifier = currentLanguageIdentifier;
        this.trainingPlanLanguageUseCase = trainingPlanLanguageUseCase;
        this.fetchTrainingPlanUseCase = fetchTrainingPlanUseCase;
        this.backgroundScheduler = backgroundScheduler;
    }

    /**
     * Reachable from PlanPrefetchLookup, the function object that prefetch hands the language id to.
     */
    public static Completable prefetchIdFor(TrainingPlanPrefetcher prefetcher, String languageIdentifier) {
        return prefetcher.prefetchFor(languageIdentifier);
    }

    // The plan id comes first, so the properties are fetched for the plan just stored.
    private Completable prefetchFor(String languageIdentifier) {
        return trainingPlanLanguageUseCase.fetchTrainingPlanForLanguage(languageIdentifier)
                .andThen(fetchTrainingPlanUseCase.fetchProperties(languageIdentifier));
    }

    public Completable prefetch() {
        return currentLanguageIdentifier.getIdentifier()
                .flatMapCompletable(new PlanPrefetchLookup(this))
                .subscribeOn(backgroundScheduler);
    }
}
