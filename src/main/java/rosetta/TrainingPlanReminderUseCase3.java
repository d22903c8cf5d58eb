/*
 * Schedules a training plan reminder by passing an hour value to the repository's setOffset and
 * returning its Completable. execute accepts any Number: for example an Integer 8 becomes 8L. A
 * non-Number argument throws ClassCastException.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Completable;

public final class TrainingPlanReminderUseCase3 {

    private final PlaybackPositionStore repository;

    public TrainingPlanReminderUseCase3(PlaybackPositionStore trainingPlanReminderRepository) {
        Intrinsics.checkNotNullParameter(trainingPlanReminderRepository, "trainingPlanReminderRepository");
        this.repository = trainingPlanReminderRepository;
    }

    public Completable scheduleReminder(long hour) {
        // Returns the repository's Completable as is; this class adds no work of its own when it
        // is subscribed.
        return repository.setOffset(hour);
    }

    public Completable execute(Object hour) {
        return scheduleReminder(((Number) hour).longValue());
    }
}
