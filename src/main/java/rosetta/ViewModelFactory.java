/*
 * Builds the screen's ViewModel from the schedulers and dependencies held by RxViewModelFactory. A
 * request for PlanDataStore or any of its supertypes gets a new PlanDataStore; any other class
 * throws IllegalArgumentException.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import rx.Scheduler;

public final class ViewModelFactory extends RxViewModelFactory {

    public ViewModelFactory(Scheduler backgroundScheduler,
                     Scheduler mainThreadScheduler, OnlineStatusProvider connectivityReceiver) {
        super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PlanDataStore.class)) {
            return (T) new PlanDataStore(obtainScheduler,
                    observeScheduler,
                    dependencies);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
