/*
 * Interactor that completes a reminder by returning the Completable from
 * PlaybackPositionStore.clearOffset. The store is checked at construction and held for the
 * interactor's whole life.
 */
package rosetta;

import rx.Completable;

public final class TrainingPlanReminderInteractor {

   private final PlaybackPositionStore trainingPlanReminderRepository;

   public TrainingPlanReminderInteractor(PlaybackPositionStore trainingPlanReminderRepository) {
      Preconditions5.checkNotNullParameter(trainingPlanReminderRepository, "trainingPlanReminderRepository");
      this.trainingPlanReminderRepository = trainingPlanReminderRepository;
   }

   public Completable completeReminder() {
      return trainingPlanReminderRepository.clearOffset();
   }

}
