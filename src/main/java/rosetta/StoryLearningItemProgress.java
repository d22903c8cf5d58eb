/*
 * Records whether a story item was completed and presents it through ScoreProvider as an
 * all-or-nothing result: score 1.0 and passed when completed, otherwise 0.0 and not passed.
 * NOT_COMPLETED is a shared instance holding false.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoryLearningItemProgress implements ScoreProvider {
    public static final Companion Companion = new Companion(null);
    private static final StoryLearningItemProgress NOT_COMPLETED = new StoryLearningItemProgress(false);
    private final boolean completed;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final StoryLearningItemProgress getNotCompleted() {
            return StoryLearningItemProgress.getNotCompleted();
        }
    }

    // Bit 1 of i marks that the current value is kept.
    public static StoryLearningItemProgress copy$default(StoryLearningItemProgress storyLearningItemProgress, boolean z, int i, Object obj) {
        // Example: copy$default(p, false, 1, null) returns a copy with p's own flag, ignoring the
        // false argument; with i = 0 it returns a not-completed copy.
        if ((i & 1) != 0) {
            z = storyLearningItemProgress.completed;
        }
        return storyLearningItemProgress.copy(z);
    }

    /**
     * Private, so code outside the class reads the flag through isPassed.
     */
    private final boolean component1() {
        return this.completed;
    }

    public final StoryLearningItemProgress copy(boolean z) {
        return new StoryLearningItemProgress(z);
    }

    public double getScore() {
        return this.completed ? 1.0d : 0.0d;
    }

    public boolean isPassed() {
        return this.completed;
    }

    public String toString() {
        return "StoryLearningItemProgress(isCompleted=" + this.completed + ')';
    }

    public int hashCode() {
        // Yields 1 for a completed item and 0 otherwise, matching equals, which compares only the
        // flag.
        boolean z = this.completed;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StoryLearningItemProgress) && this.completed == ((StoryLearningItemProgress) obj).completed;
        }
        return true;
    }

    public StoryLearningItemProgress(boolean z) {
        this.completed = z;
    }

    public static final StoryLearningItemProgress getNotCompleted() {
        return NOT_COMPLETED;
    }
}
