/*
 * Base ViewModelProvider.Factory that only stores two Rx schedulers and an OnlineStatusProvider
 * for subclasses; the constructor's first scheduler becomes obtainScheduler and the second
 * observeScheduler.
 */
package rosetta;

import rx.Scheduler;

public abstract class RxViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {

  protected final Scheduler obtainScheduler;
  protected final Scheduler observeScheduler;
  protected final OnlineStatusProvider dependencies;

  public RxViewModelFactory(Scheduler job,
                            Scheduler scheduler,
                            OnlineStatusProvider dependencies) {

    this.obtainScheduler = job;
    this.observeScheduler = scheduler;
    this.dependencies = dependencies;
  }
}
