/*
 * ViewModel factory that builds TrainingPlanDetailsCardDataStore instances from the two schedulers
 * and the connectivity source held by RxViewModelFactory, plus a ContentSource kept here. Every
 * instance it creates shares that same ContentSource.
 */
package rosetta;

import androidx.lifecycle.ViewModel;

import rx.Scheduler;

public final class SelectTrainingPlanViewModelFactory extends RxViewModelFactory {

  private final ContentSource dataStoreProvider;

  public SelectTrainingPlanViewModelFactory(Scheduler backgroundScheduler, Scheduler mainThreadScheduler, OnlineStatusProvider connectivityReceiver, ContentSource dataStoreProvider) {
    super(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
    Preconditions5.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
    Preconditions5.checkNotNullParameter(mainThreadScheduler, "mainThreadScheduler");
    Preconditions5.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
    Preconditions5.checkNotNullParameter(dataStoreProvider, "SelectTrainingPlanDataStoreProvider");
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Preconditions5.checkNotNullParameter(modelClass, "modelClass");
    // Because of isAssignableFrom, the requested class may be TrainingPlanDetailsCardDataStore or
    // any supertype of it, so ViewModel.class also gets a new TrainingPlanDetailsCardDataStore;
    // unrelated classes fall through to the IllegalArgumentException.
    if (modelClass.isAssignableFrom(TrainingPlanDetailsCardDataStore.class)) {
      // Reads the inherited obtainScheduler, observeScheduler and dependencies fields, checking
      // each one before use.
      Scheduler scheduler = this.obtainScheduler;
      Preconditions5.checkNotNullExpressionValue(scheduler, "backgroundScheduler");
      Scheduler scheduler2 = this.observeScheduler;
      Preconditions5.checkNotNullExpressionValue(scheduler2, "mainThreadScheduler");
      OnlineStatusProvider onlineStatusProvider = this.dependencies;
      Preconditions5.checkNotNullExpressionValue(onlineStatusProvider, "connectivityReceiver");
      return (T) new TrainingPlanDetailsCardDataStore(scheduler, scheduler2, onlineStatusProvider, this.dataStoreProvider);
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
