/*
 * Immutable counts of completed, in-progress and remaining exercises out of a total; Builder
 * accumulates the first two and derives the third.
 */
package com.galneno.pathplayer.presentation.progress;

public final class ProgressBreakdown {

    public static final ProgressBreakdown EMPTY = new ProgressBreakdown(0, 0, 0, 0);

    public final int completed, inProgress, remaining, total;

    public ProgressBreakdown(int completed, int inProgress, int remaining, int total) {
        this.completed = completed;
        this.inProgress = inProgress;
        this.remaining = remaining;
        this.total = total;
    }

    public static class Builder {

        private final int total;

        private int completedCount;
        private int inProgressCount;

        public Builder(int total) {
            this.total = total;
        }

        public Builder incrementCompleted() {
            completedCount++;

            return this;
        }

        public Builder incrementInProgress() {
            inProgressCount++;

            return this;
        }

        public ProgressBreakdown build() {
            // For example, total 5 with 2 completed and 1 in progress gives remaining 2. Nothing
            // bounds the counts, so more increments than total make remaining negative.
            int remaining = total - (completedCount + inProgressCount);

            return new ProgressBreakdown(completedCount, inProgressCount, remaining, total);
        }
    }

}
