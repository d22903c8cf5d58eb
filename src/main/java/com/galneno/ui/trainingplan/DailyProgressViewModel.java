/*
 * Immutable value holder for one day's progress: current progress, maximum progress, day number
 * and a completion flag. Instances compare and hash by all four fields, so two models built from
 * equal numbers are interchangeable. A shared instance that is all zeros and not completed is
 * exposed through the Companion's getEmpty.
 */
package com.galneno.ui.trainingplan;

import rosetta.DefaultArgsMarker;

public final class DailyProgressViewModel {
    private final int progress;
    private final int maxProgress;
    private final int dayNumber;
    private final boolean isDayCompleted;

    public static final Companion Companion = new Companion(null);

    /**
     * Single shared instance returned by getEmpty; every field is zero or false, so its hash code
     * is 0.
     */
    private static final DailyProgressViewModel EMPTY = new DailyProgressViewModel(0, 0, 0, false);

    public DailyProgressViewModel(int progress, int maxProgress, int dayNumber, boolean isDayCompleted) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.dayNumber = dayNumber;
        this.isDayCompleted = isDayCompleted;
    }

    public final int getMaxProgress() {
        return this.maxProgress;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final boolean isDayCompleted() {
        return this.isDayCompleted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyProgressViewModel)) {
            return false;
        }
        DailyProgressViewModel dailyProgressViewModel = (DailyProgressViewModel) obj;
        if (this.progress != dailyProgressViewModel.progress) {
            return false;
        }
        if (this.maxProgress != dailyProgressViewModel.maxProgress) {
            return false;
        }
        if (this.dayNumber != dailyProgressViewModel.dayNumber) {
            return false;
        }
        return this.isDayCompleted == dailyProgressViewModel.isDayCompleted;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order that equals compares them; for
        // (1, 2, 3, true): ((1*31+2)*31+3)*31 = 31806, plus 1 for true gives 31807.
        int hashCode = ((((Integer.hashCode(this.progress) * 31) + Integer.hashCode(this.maxProgress)) * 31) + Integer.hashCode(this.dayNumber)) * 31;
        return hashCode + (this.isDayCompleted ? 1 : 0);
    }

    @Override
    public String toString() {
        return "DailyProgressViewModel(progress=" + this.progress + ", maxProgress=" + this.maxProgress + ", dayNumber=" + this.dayNumber + ", isDayCompleted=" + this.isDayCompleted + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this only delegates to the private constructor, and it
         * is how the static Companion field is created.
         */
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final DailyProgressViewModel getEmpty() {
            return DailyProgressViewModel.EMPTY;
        }
    }
}
