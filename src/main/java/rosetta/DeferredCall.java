/*
 * A Callable that captures a TrainingPlanReminderUseCase, a long reminder time and a
 * TrainingPlanReminderData. On call() it passes all three to the static
 * TrainingPlanReminderUseCase.invokeSchedule and returns that result, so the work waits until
 * someone invokes call().
 */
package rosetta;

import java.util.concurrent.Callable;

public final class DeferredCall implements Callable {
    public final TrainingPlanReminderUseCase useCase;
    public final long reminderTime;
    public final TrainingPlanReminderUseCase.TrainingPlanReminderData reminderData;

    public DeferredCall(TrainingPlanReminderUseCase trainingPlanReminderUseCase, long j, TrainingPlanReminderUseCase.TrainingPlanReminderData trainingPlanReminderData) {
        this.useCase = trainingPlanReminderUseCase;
        this.reminderTime = j;
        this.reminderData = trainingPlanReminderData;
    }

    @Override
    public final Object call() {
        return TrainingPlanReminderUseCase.invokeSchedule(this.useCase, this.reminderTime, this.reminderData);
    }
}
