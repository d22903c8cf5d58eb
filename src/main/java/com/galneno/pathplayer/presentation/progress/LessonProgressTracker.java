/*
 * Tallies per-exercise progress into a ProgressBreakdown. One ProgressCounter is created per
 * exercise index, and callers bump or finish counters by index. build folds every counter through
 * ProgressBreakdown.Builder, classifying each one against the shared threshold.
 */
package com.galneno.pathplayer.presentation.progress;

import java.util.List;

import rosetta.CollectorUtils;
import rosetta.Stream;

public final class LessonProgressTracker {

    private final List<ProgressCounter> counters;
    private final int threshold;

    /**
     * Valid indices run from 0 to totalExercises-1; any other index fails in List.get. A total of
     * 0 builds an all-zero breakdown.
     */
    public LessonProgressTracker(int totalExercises, int numExercisesThreshold) {
        counters = Stream.range(0, totalExercises)
                .map(i -> new ProgressCounter())
                .collect(CollectorUtils.toList());

        threshold = numExercisesThreshold;
    }

    public void increment(int exerciseIndex) {
        counters.get(exerciseIndex).increment();
    }

    public void markFinished(int exerciseIndex) {
        counters.get(exerciseIndex).markFinished();
    }

    public ProgressBreakdown build() {
        return Stream.of(counters)
                .reduce(new ProgressBreakdown.Builder(counters.size()), this::accumulate)
                .build();
    }

    private ProgressBreakdown.Builder accumulate(
            ProgressBreakdown.Builder builder,
            ProgressCounter counter
    ) {
        // REMAINING matches no case and returns the builder unchanged, because remaining is
        // derived by subtraction. For example, 3 exercises at threshold 2, with one finished after
        // 1 increment, one at 3 increments and one untouched, give 1 completed, 1 in progress and
        // 1 remaining.
        switch (counter.getStatus(threshold)) {
            case ProgressCounter.COMPLETED:
                return builder.incrementCompleted();

            case ProgressCounter.IN_PROGRESS:
                return builder.incrementInProgress();
        }

        return builder;
    }
}
