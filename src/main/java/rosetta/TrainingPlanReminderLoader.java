package rosetta;

import rx.Single;

/**
 * Loads the time of day the training plan reminder is set for, as wall-clock millis; -1 when no
 * reminder is set.
 */
public final class TrainingPlanReminderLoader {
    public static final long NO_REMINDER_TIME = -1L;

    private final PlaybackPositionStore trainingPlanReminderRepository;

    public TrainingPlanReminderLoader(PlaybackPositionStore trainingPlanReminderRepository) {
        this.trainingPlanReminderRepository = trainingPlanReminderRepository;
    }

    public Single<Long> load() {
        return trainingPlanReminderRepository.getOffsetBackward(NO_REMINDER_TIME);
    }
}
