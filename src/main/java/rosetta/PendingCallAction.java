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

  /**
   * Uses the repository, name and plan id captured at construction, not whatever values apply when
   * the action finally runs.
   */
  @Override
  public final void call() {
    TrainingPlanRepository trainingPlanRepository = this.target;
    String name = this.name;
    TrainingPlanId trainingPlanId = this.payload;
    trainingPlanRepository.handlePendingCall(name, trainingPlanId);
  }
}
