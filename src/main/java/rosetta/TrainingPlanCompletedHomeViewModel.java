/*
 * Bundles an items list and two messages as a value object. Each is checked for null at
 * construction, and equals, hashCode and toString all use the same three fields.
 */
package rosetta;

import java.util.List;

/**
 * A model class that has the values for Training Plan Completed Home screen.
 */
public final class TrainingPlanCompletedHomeViewModel {
    private final List<ResponseMarker> trainingPlanDetailsItems;
    private final String congratulationsMessage;
    private final String completionMessage;

    public TrainingPlanCompletedHomeViewModel(List<? extends ResponseMarker> trainingPlanDetailsItems, String congratulationsMessage, String completionMessage) {
        // All three arguments are rejected when null, which lets hashCode call hashCode on each
        // field directly.
        Preconditions5.checkNotNullParameter(trainingPlanDetailsItems, "trainingPlanDetailsItems");
        Preconditions5.checkNotNullParameter(congratulationsMessage, "congratulationsMessage");
        Preconditions5.checkNotNullParameter(completionMessage, "completionMessage");
        // The wildcard list is cast to List<ResponseMarker> and stored as the same reference, so
        // later changes the caller makes to that list show through getTrainingPlanDetailsItems.
        this.trainingPlanDetailsItems = (List<ResponseMarker>) trainingPlanDetailsItems;
        this.congratulationsMessage = congratulationsMessage;
        this.completionMessage = completionMessage;
    }

    public final String getCompletionMessage() {
        return this.completionMessage;
    }

    public final String getCongratulationsMessage() {
        return this.congratulationsMessage;
    }

    public final List<ResponseMarker> getTrainingPlanDetailsItems() {
        return this.trainingPlanDetailsItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrainingPlanCompletedHomeViewModel)) return false;
        TrainingPlanCompletedHomeViewModel that = (TrainingPlanCompletedHomeViewModel) other;
        // Fields are compared in the same order they are hashed, and the first mismatch returns
        // false.
        if (!Preconditions5.areEqual(trainingPlanDetailsItems, that.trainingPlanDetailsItems)) return false;
        if (!Preconditions5.areEqual(congratulationsMessage, that.congratulationsMessage)) return false;
        return Preconditions5.areEqual(completionMessage, that.completionMessage);
    }

    @Override
    public int hashCode() {
        // Example: field hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        return (trainingPlanDetailsItems.hashCode() * 31 + congratulationsMessage.hashCode()) * 31 + completionMessage.hashCode();
    }

    @Override
    public String toString() {
        return "TrainingPlanCompletedHomeViewModel(trainingPlanDetailsItems=" + trainingPlanDetailsItems + ", congratulationsMessage=" + congratulationsMessage + ", completionMessage=" + completionMessage + ")";
    }
}
