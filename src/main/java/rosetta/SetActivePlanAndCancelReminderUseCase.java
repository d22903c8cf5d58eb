/*
 * Resets the active training plan to TrainingPlanIdHolder's default id and then cancels the plan
 * reminder, returned as a single Completable.
 */
package rosetta;

import rx.Completable;

public final class SetActivePlanAndCancelReminderUseCase
{
  private final UpdateActiveTrainingPlanUseCase setActiveIdUseCase;
  private final TrainingPlanReminderCancelUseCase cancelReminderUseCase;

  public SetActivePlanAndCancelReminderUseCase(UpdateActiveTrainingPlanUseCase setActiveTrainingPlanIdUseCase, TrainingPlanReminderCancelUseCase cancelTrainingPlanReminderUseCase)
  {
    Preconditions5.checkNotNullParameter(setActiveTrainingPlanIdUseCase, "setActiveTrainingPlanIdUseCase");
    Preconditions5.checkNotNullParameter(cancelTrainingPlanReminderUseCase, "cancelTrainingPlanReminderUseCase");
    this.setActiveIdUseCase = setActiveTrainingPlanIdUseCase;
    this.cancelReminderUseCase = cancelTrainingPlanReminderUseCase;
  }

  public final Completable execute()
  {
    // andThen subscribes to the cancel step only after the set-active step completes, so a failure
    // while setting the id skips the cancellation. Both use cases' execute methods are called
    // here, while the returned Completable is being built.
    Completable completable = this.setActiveIdUseCase.execute(TrainingPlanIdHolder.getDefaultId()).andThen(this.cancelReminderUseCase.execute());

    Preconditions5.checkNotNullExpressionValue(completable, "setActiveTrainingPlanIdUseCase\n            .execute(EMPTY_TRAINING_PLAN_ID)\n            .andThen(cancelTrainingPlanReminderUseCase.execute())");
    return completable;
  }
}
