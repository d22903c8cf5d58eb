/*
 * Groups the four collaborators that syncing plan items works with: the current-language source,
 * the items loader, the items store and an RxJava scheduler. The constructor only assigns them,
 * and no work starts when the object is built.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class TrainingPlanItemsSyncer {
    private final rosetta.CurrentLanguageIdentifier currentLanguageIdentifier;
    private final rosetta.TrainingPlanItemsLoader trainingPlanItemsLoader;
    private final rosetta.TrainingPlanItemsStore trainingPlanItemsStore;
    private final rx.Scheduler scheduler;

    public TrainingPlanItemsSyncer(rosetta.CurrentLanguageIdentifier currentLanguageIdentifier, rosetta.TrainingPlanItemsLoader trainingPlanItemsLoader, rosetta.TrainingPlanItemsStore trainingPlanItemsStore, rx.Scheduler scheduler) {
        this.currentLanguageIdentifier = currentLanguageIdentifier;
        this.trainingPlanItemsLoader = trainingPlanItemsLoader;
        this.trainingPlanItemsStore = trainingPlanItemsStore;
        this.scheduler = scheduler;
    }
}
