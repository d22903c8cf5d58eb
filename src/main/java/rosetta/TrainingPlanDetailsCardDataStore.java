package rosetta;

import com.galneno.core.datastore.BaseDataStore;

import rx.Scheduler;

/**
 * The store of a plan card on the select-plan screen, built by SelectTrainingPlanViewModelFactory
 * around the screen's own store (through ContentSource). No caller reads anything from it yet.
 */
public final class TrainingPlanDetailsCardDataStore extends BaseDataStore {
    private final ContentSource selectTrainingPlanDataStoreProvider;

    public TrainingPlanDetailsCardDataStore(Scheduler backgroundScheduler, Scheduler mainThreadScheduler, OnlineStatusProvider connectivityReceiver, ContentSource selectTrainingPlanDataStoreProvider) {
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
        this.selectTrainingPlanDataStoreProvider = selectTrainingPlanDataStoreProvider;
    }
}
