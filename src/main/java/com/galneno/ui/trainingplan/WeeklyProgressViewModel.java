/*
 * Immutable snapshot of one week in a training plan. It holds a completion flag, a map from
 * Integer keys to DailyProgressViewModel entries, title and message text, an image resource id,
 * the week number, a days count and the active day within the week. The constructor rejects a null
 * map or null strings. equals, hashCode and toString each use all eight fields in the same order.
 * A shared instance with an empty map, empty strings and zeros is exposed through the Companion's
 * getEmpty.
 */
package com.galneno.ui.trainingplan;

import java.util.Map;

import rosetta.DefaultArgsMarker;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WeeklyProgressViewModel {
    private final boolean isWeekCompleted;

    /**
     * Kept by reference and not copied here, so later changes to the passed map change this
     * model's equality and hash.
     */
    private final Map<Integer, DailyProgressViewModel> dailyProgress;

    private final String weeklyProgressMessageTitle;

    private final String weeklyProgressMessage;
    private final int weeklyProgressImageResource;
    private final int weekNumber;
    private final int daysCount;
    private final int activeDayInAWeekNumber;

    public static final Companion Companion = new Companion(null);

    /**
     * Every field of this instance hashes to 0 (false, empty map, empty strings, zeros), so its
     * hash code is 0.
     */
    private static final WeeklyProgressViewModel EMPTY = new WeeklyProgressViewModel(false, MapsKt.emptyMap(), "", "", 0, 0, 0, 0);

    /**
     * Only the map and the two strings are checked for null. The int arguments are stored without
     * range checks, so zero, negative values or an active day larger than daysCount are all
     * accepted.
     */
    public WeeklyProgressViewModel(boolean isWeekCompleted, Map<Integer, DailyProgressViewModel> dailyProgress, String weeklyProgressMessageTitle, String weeklyProgressMessage, int weeklyProgressImageResource, int weekNumber, int daysCount, int activeDayInAWeekNumber) {
        Intrinsics.checkNotNullParameter(dailyProgress, "dailyProgress");
        Intrinsics.checkNotNullParameter(weeklyProgressMessageTitle, "weeklyProgressMessageTitle");
        Intrinsics.checkNotNullParameter(weeklyProgressMessage, "weeklyProgressMessage");
        this.isWeekCompleted = isWeekCompleted;
        this.dailyProgress = dailyProgress;
        this.weeklyProgressMessageTitle = weeklyProgressMessageTitle;
        this.weeklyProgressMessage = weeklyProgressMessage;
        this.weeklyProgressImageResource = weeklyProgressImageResource;
        this.weekNumber = weekNumber;
        this.daysCount = daysCount;
        this.activeDayInAWeekNumber = activeDayInAWeekNumber;
    }

    public final int getActiveDayInAWeekNumber() {
        return this.activeDayInAWeekNumber;
    }

    public final Map<Integer, DailyProgressViewModel> getDailyProgress() {
        return this.dailyProgress;
    }

    public final int getWeekNumber() {
        return this.weekNumber;
    }

    public final String getWeeklyProgressMessage() {
        return this.weeklyProgressMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeeklyProgressViewModel)) {
            return false;
        }
        WeeklyProgressViewModel weeklyProgressViewModel = (WeeklyProgressViewModel) obj;
        if (this.isWeekCompleted != weeklyProgressViewModel.isWeekCompleted) {
            return false;
        }
        // Map equality compares entries, so two maps with the same keys and equal
        // DailyProgressViewModel values match whatever their map implementation.
        if (!Intrinsics.areEqual(this.dailyProgress, weeklyProgressViewModel.dailyProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeklyProgressMessageTitle, weeklyProgressViewModel.weeklyProgressMessageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weeklyProgressMessage, weeklyProgressViewModel.weeklyProgressMessage)) {
            return false;
        }
        if (this.weeklyProgressImageResource != weeklyProgressViewModel.weeklyProgressImageResource) {
            return false;
        }
        if (this.weekNumber != weeklyProgressViewModel.weekNumber) {
            return false;
        }
        if (this.daysCount != weeklyProgressViewModel.daysCount) {
            return false;
        }
        return this.activeDayInAWeekNumber == weeklyProgressViewModel.activeDayInAWeekNumber;
    }

    public final String getWeeklyProgressMessageTitle() {
        return this.weeklyProgressMessageTitle;
    }

    public final boolean isWeekCompleted() {
        return this.isWeekCompleted;
    }

    @Override
    public int hashCode() {
        int weekCompletedHash = this.isWeekCompleted ? 1 : 0;
        // Starts from 1 or 0 for the flag and folds in the other seven fields with multiplier 31,
        // in the order equals uses. The map's hash is the sum of its entry hashes, so key order
        // does not matter.
        return (((((((((((((weekCompletedHash * 31) + this.dailyProgress.hashCode()) * 31) + this.weeklyProgressMessageTitle.hashCode()) * 31) + this.weeklyProgressMessage.hashCode()) * 31) + Integer.hashCode(this.weeklyProgressImageResource)) * 31) + Integer.hashCode(this.weekNumber)) * 31) + Integer.hashCode(this.daysCount)) * 31) + Integer.hashCode(this.activeDayInAWeekNumber);
    }

    @Override
    public String toString() {
        return "WeeklyProgressViewModel(isWeekCompleted=" + this.isWeekCompleted + ", dailyProgress=" + this.dailyProgress + ", weeklyProgressMessageTitle=" + this.weeklyProgressMessageTitle + ", weeklyProgressMessage=" + this.weeklyProgressMessage + ", weeklyProgressImageResource=" + this.weeklyProgressImageResource + ", weekNumber=" + this.weekNumber + ", daysCount=" + this.daysCount + ", activeDayInAWeekNumber=" + this.activeDayInAWeekNumber + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        /**
         * Returns the one shared empty instance rather than a new object on each call.
         */
        public final WeeklyProgressViewModel getEmpty() {
            return WeeklyProgressViewModel.EMPTY;
        }
    }
}
