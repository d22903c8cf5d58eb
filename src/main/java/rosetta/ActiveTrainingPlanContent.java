/*
 * Immutable value holding whether a training plan has a reminder, the plan's purpose text and the
 * reminder time text. The constructor passes both strings to Preconditions5.checkNotNullParameter
 * before storing them, and hashCode calls hashCode on both strings directly, so it relies on
 * neither being null. Equality and hashing cover all three fields, so two instances built from the
 * same values behave as one key in a map or set.
 */
package rosetta;

public final class ActiveTrainingPlanContent {
    private final boolean hasReminder;
    private final String trainingPlanPurpose;
    private final String reminderTimeText;

    public final boolean getHasReminder() {
        return this.hasReminder;
    }

    public final String getReminderTimeText() {
        return this.reminderTimeText;
    }

    public final String getTrainingPlanPurpose() {
        return this.trainingPlanPurpose;
    }

    public ActiveTrainingPlanContent(boolean hasReminder, String trainingPlanPurpose, String reminderTimeText) {
        Preconditions5.checkNotNullParameter(trainingPlanPurpose, "trainingPlanPurpose");
        Preconditions5.checkNotNullParameter(reminderTimeText, "reminderTimeText");
        this.hasReminder = hasReminder;
        this.trainingPlanPurpose = trainingPlanPurpose;
        this.reminderTimeText = reminderTimeText;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActiveTrainingPlanContent)) {
            return false;
        } else {
            ActiveTrainingPlanContent that = (ActiveTrainingPlanContent) other;
            // Checks the boolean first, then the two strings in declaration order, and returns
            // false at the first mismatch.
            if (this.hasReminder != that.hasReminder) {
                return false;
            } else if (!Preconditions5.areEqual(this.trainingPlanPurpose, that.trainingPlanPurpose)) {
                return false;
            } else {
                return Preconditions5.areEqual(this.reminderTimeText, that.reminderTimeText);
            }
        }
    }

    public int hashCode() {
        // For example, with hasReminder true the first term is 1, so the result is (31 +
        // purpose.hashCode()) * 31 + time.hashCode(); with false the first term is 0.
        return (((this.hasReminder ? 1 : 0) * 31 + this.trainingPlanPurpose.hashCode()) * 31 + this.reminderTimeText.hashCode());
    }

    public String toString() {
        return "ActiveTrainingPlanContent(hasReminder=" + this.hasReminder + ", trainingPlanPurpose=" + this.trainingPlanPurpose + ", reminderTimeText=" + this.reminderTimeText + ')';
    }

}
