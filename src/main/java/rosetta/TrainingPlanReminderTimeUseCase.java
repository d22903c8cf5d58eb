/*
 * Gets the training plan reminder time by passing a fixed offset argument to a position store and
 * returning the store's Single result.
 */
package rosetta;

import rx.Single;

public final class TrainingPlanReminderTimeUseCase {

    private final PlaybackPositionStore repository;

    public TrainingPlanReminderTimeUseCase(PlaybackPositionStore trainingPlanReminderRepository) {
        Preconditions5.checkNotNullParameter(trainingPlanReminderRepository, "trainingPlanReminderRepository");
        this.repository = trainingPlanReminderRepository;
    }

    public Single<Long> getReminderTime() {
        // Passes -1L as the argument and returns the store's Single unchanged.
        return repository.getOffsetForward(-1L);
    }
}
