/*
 * Immutable value pairing a BaseUnit with its ScoreProvider progress. The constructor and copy
 * reject null fields, so equals and hashCode can use both fields without null handling.
 * copy$default supports partial copies through a bit mask. DEFAULT is built in the static block
 * from the default learning item and the empty progress.
 */
package rosetta;

/** Holds a training plan learning item together with its progress. */
public final class TrainingPlanLearningItemWithProgress {

    public static final Companion Companion;
    public static final TrainingPlanLearningItemWithProgress DEFAULT;
    private final BaseUnit trainingPlanLearningItem;
    private final ScoreProvider itemProgress;

    public TrainingPlanLearningItemWithProgress(BaseUnit trainingPlanLearningItem, ScoreProvider itemProgress) {
        Preconditions5.checkParameterNotNull(trainingPlanLearningItem, "trainingPlanLearningItem");
        Preconditions5.checkParameterNotNull(itemProgress, "itemProgress");
        this.trainingPlanLearningItem = trainingPlanLearningItem;
        this.itemProgress = itemProgress;
    }

    /**
     * Bit 1 of i keeps the current learning item and bit 2 keeps the current progress; for
     * example, i = 2 uses the given baseUnit with the existing progress. obj is ignored.
     */
    public static TrainingPlanLearningItemWithProgress copy$default(
            TrainingPlanLearningItemWithProgress trainingPlanLearningItemWithProgress, BaseUnit baseUnit,
            ScoreProvider scoreProvider, int i, Object obj) {
        return trainingPlanLearningItemWithProgress
                .copy((i & 1) != 0 ? trainingPlanLearningItemWithProgress.trainingPlanLearningItem : baseUnit,
                        (i & 2) != 0 ? trainingPlanLearningItemWithProgress.itemProgress : scoreProvider);
    }

    public final BaseUnit getTrainingPlanLearningItem() {
        return this.trainingPlanLearningItem;
    }

    public final ScoreProvider getItemProgress() {
        return this.itemProgress;
    }

    public final TrainingPlanLearningItemWithProgress copy(BaseUnit trainingPlanLearningItem, ScoreProvider itemProgress) {
        Preconditions5.checkParameterNotNull(trainingPlanLearningItem, "trainingPlanLearningItem");
        Preconditions5.checkParameterNotNull(itemProgress, "itemProgress");
        return new TrainingPlanLearningItemWithProgress(trainingPlanLearningItem, itemProgress);
    }

    /**
     * Returns the same field as getItemProgress; likewise getLearningItem below mirrors
     * getTrainingPlanLearningItem.
     */
    public final ScoreProvider getProgress() {
        return this.itemProgress;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingPlanLearningItemWithProgress)) {
            return false;
        }
        TrainingPlanLearningItemWithProgress trainingPlanLearningItemWithProgress = (TrainingPlanLearningItemWithProgress) obj;
        // Fields are compared by value through Preconditions5.areEqual, item first, then progress.
        if (!Preconditions5.areEqual(this.trainingPlanLearningItem, trainingPlanLearningItemWithProgress.trainingPlanLearningItem)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.itemProgress, trainingPlanLearningItemWithProgress.itemProgress)) {
            return false;
        }
        return true;
    }

    public final BaseUnit getLearningItem() {
        return this.trainingPlanLearningItem;
    }

    @Override
    public int hashCode() {
        // Combines both field hashes as item * 31 + progress, so objects that are equal hash the
        // same.
        return (this.trainingPlanLearningItem.hashCode() * 31) + this.itemProgress.hashCode();
    }

    @Override
    public String toString() {
        return "TrainingPlanLearningItemWithProgress(trainingPlanLearningItem=" + this.trainingPlanLearningItem + ", itemProgress=" + this.itemProgress + ')';
    }

    static {
        // Static initializers run in this order, so Companion is set before DEFAULT is built, and
        // both fields are set once the class has loaded.
        Companion = new Companion(null);
        DEFAULT = new TrainingPlanLearningItemWithProgress(CourseLearningItem.FACTORY.getDefault(), CourseLearningItemProgress.Companion.getEmpty());
    }

    /** Companion for TrainingPlanLearningItemWithProgress. */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }
    }
}
