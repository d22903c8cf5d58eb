/*
 * Immutable value object holding what a training plan details card displays. It carries the plan
 * id, three image or icon resource ids, and strings for level, heading, session and plan
 * durations, purpose, and goal keys. Equality and hashing are by value over all eleven fields. Two
 * instances built from equal inputs therefore compare equal and behave as the same key in
 * hash-based sets and maps.
 */
package rosetta;

import java.util.List;

public final class TrainingPlanDetailsCardViewModel implements ResponseMarker {
    /**
     * Durations are kept as strings, so any numeric formatting must be done by whoever builds this
     * object.
     */
    private final String durationDays;
    private final String durationWeeks;
    private final int goalImageResourceId;
    /**
     * The list reference passed to the constructor is stored as is, so later changes to that list
     * show through getGoalKeys, equals and hashCode.
     */
    private final List<String> goalKeys;
    private final String headingLearnText;
    private final String level;
    private final int levelIconResourceId;
    private final String purpose;
    private final int purposeImageResourceId;
    private final String sessionDurationMin;
    private final TrainingPlanId trainingPlanId;

    /**
     * The eight object parameters each go through requireNonNullParam; the three int resource ids
     * are primitives and need no check.
     */
    public TrainingPlanDetailsCardViewModel(TrainingPlanId trainingPlanId, int purposeImageResourceId, int goalImageResourceId, String level, String headingLearnText, int levelIconResourceId, String sessionDurationMin, String durationDays, String durationWeeks, String purpose, List<String> goalKeys) {
        Preconditions5.requireNonNullParam(trainingPlanId, "trainingPlanId");
        Preconditions5.requireNonNullParam(level, "level");
        Preconditions5.requireNonNullParam(headingLearnText, "headingLearnText");
        Preconditions5.requireNonNullParam(sessionDurationMin, "sessionDurationMin");
        Preconditions5.requireNonNullParam(durationDays, "durationDays");
        Preconditions5.requireNonNullParam(durationWeeks, "durationWeeks");
        Preconditions5.requireNonNullParam(purpose, "purpose");
        Preconditions5.requireNonNullParam(goalKeys, "goalKeys");
        this.trainingPlanId = trainingPlanId;
        this.purposeImageResourceId = purposeImageResourceId;
        this.goalImageResourceId = goalImageResourceId;
        this.level = level;
        this.headingLearnText = headingLearnText;
        this.levelIconResourceId = levelIconResourceId;
        this.sessionDurationMin = sessionDurationMin;
        this.durationDays = durationDays;
        this.durationWeeks = durationWeeks;
        this.purpose = purpose;
        this.goalKeys = goalKeys;
    }

    public final TrainingPlanId getTrainingPlanId() {
        return this.trainingPlanId;
    }

    public final int getPurposeImageResourceId() {
        return this.purposeImageResourceId;
    }

    public final int getGoalImageResourceId() {
        return this.goalImageResourceId;
    }

    public final String getLevel() {
        return this.level;
    }

    public final int getLevelIconResourceId() {
        return this.levelIconResourceId;
    }

    public final String getSessionDurationMin() {
        return this.sessionDurationMin;
    }

    public final String getDurationDays() {
        return this.durationDays;
    }

    public final String getDurationWeeks() {
        return this.durationWeeks;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final List<String> getGoalKeys() {
        return this.goalKeys;
    }

    /**
     * Compares fields in constructor order and stops at the first difference; the three ints use
     * !=, the others go through Preconditions5.areEqual. Any object that is not this class,
     * including null, gives false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrainingPlanDetailsCardViewModel)) {
            return false;
        }
        TrainingPlanDetailsCardViewModel trainingPlanDetailsCardViewModel = (TrainingPlanDetailsCardViewModel) other;
        if (!Preconditions5.areEqual(this.trainingPlanId, trainingPlanDetailsCardViewModel.trainingPlanId)) {
            return false;
        }
        if (this.purposeImageResourceId != trainingPlanDetailsCardViewModel.purposeImageResourceId) {
            return false;
        }
        if (this.goalImageResourceId != trainingPlanDetailsCardViewModel.goalImageResourceId) {
            return false;
        }
        if (!Preconditions5.areEqual(this.level, trainingPlanDetailsCardViewModel.level)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.headingLearnText, trainingPlanDetailsCardViewModel.headingLearnText)) {
            return false;
        }
        if (this.levelIconResourceId != trainingPlanDetailsCardViewModel.levelIconResourceId) {
            return false;
        }
        if (!Preconditions5.areEqual(this.sessionDurationMin, trainingPlanDetailsCardViewModel.sessionDurationMin)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.durationDays, trainingPlanDetailsCardViewModel.durationDays)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.durationWeeks, trainingPlanDetailsCardViewModel.durationWeeks)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.purpose, trainingPlanDetailsCardViewModel.purpose)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.goalKeys, trainingPlanDetailsCardViewModel.goalKeys)) {
            return false;
        }
        return true;
    }

    /**
     * Folds all eleven fields with multiplier 31, starting from trainingPlanId's hash: each step
     * is previous * 31 + next field's hash, covering the same fields as equals. Example: raising
     * only purposeImageResourceId by 1 shifts the hash by 31^9, wrapped to 32 bits. Every object
     * field is dereferenced here, which relies on the values the constructor checked.
     */
    public int hashCode() {
        return (((((((((this.trainingPlanId.hashCode() * 31 + Integer.hashCode(this.purposeImageResourceId)) * 31 + Integer.hashCode(this.goalImageResourceId)) * 31 + this.level.hashCode()) * 31 + this.headingLearnText.hashCode()) * 31 + Integer.hashCode(this.levelIconResourceId)) * 31 + this.sessionDurationMin.hashCode()) * 31 + this.durationDays.hashCode()) * 31 + this.durationWeeks.hashCode()) * 31 + this.purpose.hashCode()) * 31 + this.goalKeys.hashCode();
    }

    /**
     * Prints every field as name=value in constructor order; goalKeys uses the list's own
     * toString.
     */
    public String toString() {
        return "TrainingPlanDetailsCardViewModel(trainingPlanId=" + this.trainingPlanId + ", purposeImageResourceId=" + this.purposeImageResourceId + ", goalImageResourceId=" + this.goalImageResourceId + ", level=" + this.level + ", headingLearnText=" + this.headingLearnText + ", levelIconResourceId=" + this.levelIconResourceId + ", sessionDurationMin=" + this.sessionDurationMin + ", durationDays=" + this.durationDays + ", durationWeeks=" + this.durationWeeks + ", purpose=" + this.purpose + ", goalKeys=" + this.goalKeys + ")";
    }
}
