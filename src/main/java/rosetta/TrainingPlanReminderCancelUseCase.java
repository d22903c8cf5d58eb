/*
 * Builds a lazy Completable: on subscription it calls flush on the held AnalyticsListener and also
 * subscribes to the interactor's completeReminder. Completable.merge finishes only when both
 * finish and fails if either fails, and it promises no order between the two.
 */
package rosetta;

import kotlin.Unit;
import rx.Completable;

public final class TrainingPlanReminderCancelUseCase {
    private final AnalyticsListener trainingPlanReminderScheduler;
    private final TrainingPlanReminderInteractor deleteTrainingPlanReminderTimeUseCase;

    public TrainingPlanReminderCancelUseCase(
        final AnalyticsListener trainingPlanReminderScheduler,
        final TrainingPlanReminderInteractor deleteTrainingPlanReminderTimeUseCase) {
        this.trainingPlanReminderScheduler = trainingPlanReminderScheduler;
        this.deleteTrainingPlanReminderTimeUseCase = deleteTrainingPlanReminderTimeUseCase;
    }

    public Completable execute() {
        return Completable.merge(
            Completable.fromCallable(() -> cancelReminder(this)),
            deleteTrainingPlanReminderTimeUseCase.completeReminder()
        );
    }

    /**
     * Returns Unit only so that flush fits fromCallable; an exception thrown by flush becomes the
     * error of the merged Completable.
     */
    private static final Unit cancelReminder(TrainingPlanReminderCancelUseCase useCase) {
        useCase.trainingPlanReminderScheduler.flush();
        return Unit.INSTANCE;
    }
}
