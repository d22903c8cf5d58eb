/*
 * Immutable state for the training-plan home screen: plan id and name, the active day's learning
 * items, weekly progress, milestone completion, icon id, a description flag, active day and week
 * numbers, and a language lock. Equality and hashing cover all ten fields. `withLearningItems`
 * returns a copy with only the items replaced. One shared `EMPTY` value is reachable through
 * `getEmpty` and through `Companion`.
 */
package rosetta;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.ui.trainingplan.TrainingPlanMilestoneCompletionViewModel;
import com.galneno.ui.trainingplan.WeeklyProgressViewModel;

import java.util.List;

public final class TrainingPlanHomeViewModel {
  /**
   * Static access point shaped like a Kotlin companion, built through the marker-argument
   * constructor.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Empty state uses -1 for the icon id, 0 for the day and week numbers, and locks the language.
   */
  private static final TrainingPlanHomeViewModel EMPTY =
      new TrainingPlanHomeViewModel(
          TrainingPlanId.EMPTY,
          "",
          CollectionsKt.emptyList(),
          WeeklyProgressViewModel.Companion.getEmpty(),
          TrainingPlanMilestoneCompletionViewModel.EMPTY,
          -1,
          false,
          0, 0,
          true);

  private final TrainingPlanId trainingPlanId;
  private final String trainingPlanName;
  private final List<TrainingPlanLearningItem> trainingPlanLearningItems;
  private final WeeklyProgressViewModel weeklyProgress;
  private final TrainingPlanMilestoneCompletionViewModel milestoneCompletionViewModel;
  private final int languageBackgroundIconResourceId;
  private final boolean shouldShowCoreLessonDescription;
  private final int activeDayNumber;
  private final int activeWeekNumber;
  private final boolean languageLocked;

  public TrainingPlanHomeViewModel(TrainingPlanId trainingPlanId,
                                   String trainingPlanName,
                                   List<? extends TrainingPlanLearningItem> trainingPlanLearningItemsForActiveDay,
                                   WeeklyProgressViewModel weeklyProgress,
                                   TrainingPlanMilestoneCompletionViewModel milestoneCompletionViewModel,
                                   int languageBackgroundIconResourceId,
                                   boolean shouldShowCoreLessonDescription,
                                   int activeDayNumber,
                                   int activeWeekNumber,
                                   boolean languageLocked) {

    // Each reference argument is checked, and a null throws naming the parameter; primitives need
    // no check.
    Intrinsics.checkNotNullParameter(trainingPlanId, "trainingPlanId");
    Intrinsics.checkNotNullParameter(trainingPlanName, "trainingPlanName");
    Intrinsics.checkNotNullParameter(trainingPlanLearningItemsForActiveDay, "trainingPlanLearningItemsForActiveDay");
    Intrinsics.checkNotNullParameter(weeklyProgress, "weeklyProgress");
    Intrinsics.checkNotNullParameter(milestoneCompletionViewModel, "milestoneCompletionViewModel");

    this.trainingPlanId = trainingPlanId;
    this.trainingPlanName = trainingPlanName;

    // The caller's list is stored without copying, so later changes to it show through. The cast
    // is unchecked: the list may hold a narrower subtype than TrainingPlanLearningItem.
    this.trainingPlanLearningItems = (List<TrainingPlanLearningItem>) trainingPlanLearningItemsForActiveDay;
    this.weeklyProgress = weeklyProgress;
    this.milestoneCompletionViewModel = milestoneCompletionViewModel;
    this.languageBackgroundIconResourceId = languageBackgroundIconResourceId;
    this.shouldShowCoreLessonDescription = shouldShowCoreLessonDescription;
    this.activeDayNumber = activeDayNumber;
    this.activeWeekNumber = activeWeekNumber;
    this.languageLocked = languageLocked;
  }

  /**
   * Always the same instance, so identity comparison against it holds.
   */
  public static final TrainingPlanHomeViewModel getEmpty() {
      return EMPTY;
  }

  public final int getActiveDayNumber() {
      return this.activeDayNumber;
  }

  public final int getActiveWeekNumber() {
      return this.activeWeekNumber;
  }

  public final int getLanguageBackgroundIconResourceId() {
      return this.languageBackgroundIconResourceId;
  }

  public final TrainingPlanMilestoneCompletionViewModel getMilestoneCompletionViewModel() {
      return this.milestoneCompletionViewModel;
  }

  /**
   * Equal only when all ten fields match. References are compared with `Intrinsics.areEqual`, so
   * the item lists compare element by element.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof TrainingPlanHomeViewModel)) {
      return false;
    }

    TrainingPlanHomeViewModel other = (TrainingPlanHomeViewModel) o;

    if (!Intrinsics.areEqual(this.trainingPlanId, other.trainingPlanId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingPlanName, other.trainingPlanName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.trainingPlanLearningItems, other.trainingPlanLearningItems)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.weeklyProgress, other.weeklyProgress)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.milestoneCompletionViewModel, other.milestoneCompletionViewModel)) {
      return false;
    }
    if (this.languageBackgroundIconResourceId != other.languageBackgroundIconResourceId) {
      return false;
    }
    if (this.shouldShowCoreLessonDescription != other.shouldShowCoreLessonDescription) {
      return false;
    }
    if (this.activeDayNumber != other.activeDayNumber) {
      return false;
    }
    if (this.activeWeekNumber != other.activeWeekNumber) {
      return false;
    }
    if (this.languageLocked != other.languageLocked) {
      return false;
    }
    return true;
  }

  public final boolean getShouldShowCoreLessonDescription() {
      return this.shouldShowCoreLessonDescription;
  }

  public final TrainingPlanId getTrainingPlanId() {
      return this.trainingPlanId;
  }

  public final List<TrainingPlanLearningItem> getTrainingPlanLearningItems() {
      return this.trainingPlanLearningItems;
  }

  @Override
  public int hashCode() {
    // Combines the same ten fields as `equals`, in the same order, with multiplier 31 and flags
    // counted as 1 or 0. This keeps equal objects hashing alike.
    return (((((((((((((((((trainingPlanId.hashCode() * 31) +
        trainingPlanName.hashCode()) * 31) +
        trainingPlanLearningItems.hashCode()) * 31) +
        weeklyProgress.hashCode()) * 31) +
        milestoneCompletionViewModel.hashCode()) * 31) +
        Integer.hashCode(this.languageBackgroundIconResourceId)) * 31) +
        (this.shouldShowCoreLessonDescription ? 1 : 0)) * 31) +
        Integer.hashCode(this.activeDayNumber)) * 31) +
        Integer.hashCode(this.activeWeekNumber)) * 31) +
        (this.languageLocked ? 1 : 0);
  }

  public final String getTrainingPlanName() {
      return this.trainingPlanName;
  }

  public final WeeklyProgressViewModel getWeeklyProgress() {
      return this.weeklyProgress;
  }

  /**
   * Copies every field except the item list, which is replaced by the new, null-checked list.
   */
  public final TrainingPlanHomeViewModel withLearningItems(List<? extends TrainingPlanLearningItem> updatedTrainingPlanLearningItemsForActiveDay) {
    Intrinsics.checkNotNullParameter(updatedTrainingPlanLearningItemsForActiveDay, "updatedTrainingPlanLearningItemsForActiveDay");
    return new TrainingPlanHomeViewModel(
            this.trainingPlanId,
            this.trainingPlanName,
            updatedTrainingPlanLearningItemsForActiveDay,
            this.weeklyProgress,
            this.milestoneCompletionViewModel,
            this.languageBackgroundIconResourceId,
            this.shouldShowCoreLessonDescription,
            this.activeDayNumber,
            this.activeWeekNumber,
            this.languageLocked);
  }

  @Override
  public String toString() {
    // The list is labelled `trainingPlanLearningItemsForActiveDay`, the constructor's parameter
    // name.
    return "TrainingPlanHomeViewModel(trainingPlanId=" + this.trainingPlanId +
        ", trainingPlanName=" + this.trainingPlanName +
        ", trainingPlanLearningItemsForActiveDay=" + this.trainingPlanLearningItems +
        ", weeklyProgress=" + this.weeklyProgress +
        ", milestoneCompletionViewModel=" + this.milestoneCompletionViewModel +
        ", languageBackgroundIconResourceId=" + this.languageBackgroundIconResourceId +
        ", shouldShowCoreLessonDescription=" + this.shouldShowCoreLessonDescription +
        ", activeDayNumber=" + this.activeDayNumber +
        ", activeWeekNumber=" + this.activeWeekNumber +
        ", languageLocked=" + this.languageLocked + ")";
  }

  public static final class Companion {
    private Companion() {

    }

    public final TrainingPlanHomeViewModel getEmpty() {
      return TrainingPlanHomeViewModel.getEmpty();
    }

    /**
     * The marker argument is ignored; this only calls the private constructor.
     */
    public Companion(DefaultConstructorMarker defaultArgsMarker) {
      this();
    }
  }
}
