/*
 * Gives the fragment's ViewModelProvider a PlanDataStore built from the two schedulers and the
 * connectivity source passed to the constructor.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import rx.Scheduler;

/**
 * Builds the training plan home screen's store (PlanDataStore) for the fragment's ViewModelProvider.
 */
public final class TrainingPlanHomeViewModelFactory extends RxViewModelFactory {

    public TrainingPlanHomeViewModelFactory(Scheduler backgroundScheduler, Scheduler mainThreadScheduler, OnlineStatusProvider connectivityReceiver) {
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom accepts PlanDataStore or any supertype of it, for example ViewModel
        // itself. Any other requested class falls through to the exception.
        if (modelClass.isAssignableFrom(PlanDataStore.class)) {
            return (T) new PlanDataStore(this.obtainScheduler, this.observeScheduler, this.dependencies);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
