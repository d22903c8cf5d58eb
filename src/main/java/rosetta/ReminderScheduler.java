/*
 * Forwards a reminder time in milliseconds to the PlaybackPositionStore's setDuration and returns
 * the Completable it gives back.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Completable;

/**
 * Use case for scheduling the training plan reminder.
 */
public final class ReminderScheduler {

    private final PlaybackPositionStore repository;

    public ReminderScheduler(PlaybackPositionStore repository) {
        Intrinsics.checkNotNullParameter(repository, "trainingPlanReminderRepository");

        this.repository = repository;
    }

    public Completable scheduleReminder(long notificationTimeMillis) {
        return repository.setDuration(notificationTimeMillis);
    }

    public Completable scheduleReminderFor(Object notificationTime) {
        // Accepts any Number; for example, an Integer 5000 becomes 5000L. A non-Number throws
        // ClassCastException and null throws NullPointerException, both before the store is
        // called.
        return scheduleReminder(((Number) notificationTime).longValue());
    }

}
