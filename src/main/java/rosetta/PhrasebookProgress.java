/*
 * Immutable value holding a completed count and a total count, with value equality, copy helpers
 * and a score equal to completed divided by total. copyWithDefaults keeps the existing field for
 * each set mask bit before calling copy. The shared EMPTY instance of 0 and 0 is reached through
 * Companion.empty() and scores 0.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhrasebookProgress implements ScoreProvider {

    private final int completedCount;

    private final int totalCount;

    private static final PhrasebookProgress EMPTY = new PhrasebookProgress(0, 0);

    /**
     * Value of a level which is considered completed
     */
    public static final double COMPLETE_RATIO = 1.0;

    public static final PhrasebookProgress.Companion Companion = new PhrasebookProgress.Companion(null);

    public final int component1() {
        return this.completedCount;
    }

    public final int component2() {
        return this.totalCount;
    }

    public final int getCompletedCount() {
        return this.completedCount;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public PhrasebookProgress(int completedCount, int totalCount) {
        this.completedCount = completedCount;
        this.totalCount = totalCount;
    }

    public static final PhrasebookProgress access$getEMPTY$cp() {
        return EMPTY;
    }

    /**
     * Bit 1 keeps the current completedCount and bit 2 the current totalCount; mask 2 with
     * completedCount 4 on a progress of 3 of 10 yields 4 of 10.
     */
    public static PhrasebookProgress copyWithDefaults(PhrasebookProgress progress, int completedCount,
                                                      int totalCount, int mask, Object marker) {
        if ((mask & 1) != 0) {
            completedCount = progress.completedCount;
        }

        if ((mask & 2) != 0) {
            totalCount = progress.totalCount;
        }

        return progress.copy(completedCount, totalCount);
    }

    @Override
    public double getScore() {
        // A total of zero or less returns 0.0 instead of dividing; 3 of 4 gives 0.75, and a
        // completed count above the total gives a score above 1.
        int total = this.totalCount;
        double score = 0.0D;
        if (total > 0) {
            score = (double) this.completedCount / (double) total;
        }

        return score;
    }

    @Override
    public boolean isPassed() {
        // Passes at a score of 1.0 or more, so a zero total never passes while 5 of 4 does.
        return getScore() >= 1.0D;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhrasebookProgress)) {
            return false;
        } else {
            PhrasebookProgress that = (PhrasebookProgress) other;
            if (this.completedCount != that.completedCount) {
                return false;
            } else {
                return this.totalCount == that.totalCount;
            }
        }
    }

    public final PhrasebookProgress copy(int completedCount, int totalCount) {
        return new PhrasebookProgress(completedCount, totalCount);
    }

    @Override
    public int hashCode() {
        // Combines both counts as 31 times completed plus total, covering the same two fields that
        // equals compares.
        int result = Integer.hashCode(this.completedCount);
        return result * 31 + Integer.hashCode(this.totalCount);
    }

    @Override
    public String toString() {
        return "PhrasebookLearningItemProgress(completedCount=" + this.completedCount + ", totalCount=" + this.totalCount + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PhrasebookProgress empty() {
            return PhrasebookProgress.access$getEMPTY$cp();
        }
    }
}
