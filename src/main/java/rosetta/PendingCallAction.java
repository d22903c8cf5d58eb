/*
 * Action0 that, when called, passes its stored name and training plan id to the repository's
 * handlePendingCall, which lets the call be deferred until invocation.
 */
package rosetta;

import rx.functions.Action0;

public final class PendingCallAction implements Action0 {
  public final TrainingPlanRepository target;
  public final String name;
  public final TrainingPlanId payload;

  public PendingCallAction(TrainingPlanRepository trainingPlanRepository, String name, TrainingPlanId trainingPlanId) {
    this.target = trainingPlanRepository;
    this.name = name;
    this.payload = trainingPlanId;
  }

  @Override
  public final void call() {
    this.target.handlePendingCall(this.name, this.payload);
  }
}
