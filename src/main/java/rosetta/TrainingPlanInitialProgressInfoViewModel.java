/*
 * Immutable holder of what a training plan's initial progress view shows: styled
 * completed-activities text, a status string, a completed count and the plan id. equals, hashCode
 * and toString use all four values in the same order: text, status, count, id. Only the text and
 * the status have getters; the count and the plan id are read only inside this class's equality,
 * hashing and string form. No field can change after construction.
 */
package rosetta;

import android.text.SpannableString;

public final class TrainingPlanInitialProgressInfoViewModel {

    private final String completedActivitiesStatus;

    private final SpannableString completedActivitiesText;
    /**
     * Has no getter here, yet a different count still makes two instances unequal.
     */
    private final int completedActivitiesCount;

    /**
     * Compared through Preconditions5.isEqual like the two text fields, while the count is
     * compared with !=.
     */
    private final TrainingPlanId trainingPlanId;


    public final String getCompletedActivitiesStatus() {
        return this.completedActivitiesStatus;
    }

    public final SpannableString getCompletedActivitiesText() {
        return this.completedActivitiesText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingPlanInitialProgressInfoViewModel)) {
            return false;
        }
        TrainingPlanInitialProgressInfoViewModel trainingPlanInitialProgressInfoViewModel = (TrainingPlanInitialProgressInfoViewModel) other;
        if (!Preconditions5.isEqual(this.completedActivitiesText, trainingPlanInitialProgressInfoViewModel.completedActivitiesText)) {
            return false;
        }
        if (!Preconditions5.isEqual(this.completedActivitiesStatus, trainingPlanInitialProgressInfoViewModel.completedActivitiesStatus)) {
            return false;
        }
        if (this.completedActivitiesCount != trainingPlanInitialProgressInfoViewModel.completedActivitiesCount) {
            return false;
        }
        return Preconditions5.isEqual(this.trainingPlanId, trainingPlanInitialProgressInfoViewModel.trainingPlanId);
    }

    @Override
    public int hashCode() {
        // Combines the values as ((text*31 + status)*31 + count)*31 + id, letting int overflow
        // wrap. A count that is higher by 1 therefore gives a hash 31 higher when the other three
        // values are the same.
        return ((this.completedActivitiesText.hashCode() * 31 + this.completedActivitiesStatus.hashCode()) * 31 + Integer.hashCode(this.completedActivitiesCount)) * 31 + this.trainingPlanId.hashCode();
    }

    @Override
    public String toString() {
        return "TrainingPlanInitialProgressInfoViewModel(completedActivitiesText=" + this.completedActivitiesText + ", completedActivitiesStatus=" + this.completedActivitiesStatus + ", completedActivitiesCount=" + this.completedActivitiesCount + ", trainingPlanId=" + this.trainingPlanId + ")";
    }

    /**
     * The three object arguments go through Preconditions5.requireParameterNotNull before any
     * field is set. The int count is not checked, so zero or negative counts are stored as given.
     */
    public TrainingPlanInitialProgressInfoViewModel(SpannableString completedActivitiesText, String completedActivitiesStatus, int completedActivitiesCount, TrainingPlanId trainingPlanId) {
        Preconditions5.requireParameterNotNull(completedActivitiesText, "completedActivitiesText");
        Preconditions5.requireParameterNotNull(completedActivitiesStatus, "completedActivitiesStatus");
        Preconditions5.requireParameterNotNull(trainingPlanId, "trainingPlanId");
        this.completedActivitiesText = completedActivitiesText;
        this.completedActivitiesStatus = completedActivitiesStatus;
        this.completedActivitiesCount = completedActivitiesCount;
        this.trainingPlanId = trainingPlanId;
    }
}
