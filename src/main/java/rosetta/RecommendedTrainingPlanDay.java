/*
 * Immutable value of a day number and a week number with Kotlin data-class style members: copy,
 * componentN, and equality and hashing over both fields. A single shared default of (0, 0) is
 * reachable from getDefault() and from Companion.getDefaultDay().
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendedTrainingPlanDay {
    public static final Companion Companion = new Companion(null);

    /**
     * One shared (0, 0) instance; because the class is immutable, handing it out to every caller
     * is harmless.
     */
    private static final RecommendedTrainingPlanDay DEFAULT = new RecommendedTrainingPlanDay(0, 0);

    private final int dayNumber;
    private final int weekNumber;

    public RecommendedTrainingPlanDay(int dayNumber, int weekNumber) {
        this.dayNumber = dayNumber;
        this.weekNumber = weekNumber;
    }

    public static final RecommendedTrainingPlanDay getDefault() {
        return DEFAULT;
    }

    // Bits of mask select which arguments fall back to the current values
    public static RecommendedTrainingPlanDay copy$default(RecommendedTrainingPlanDay day, int dayNumber,
            int weekNumber, int mask, Object marker) {
        // Worked example: for day (3, 2) with arguments 9 and 5, a mask of 1 keeps dayNumber 3 and
        // gives (3, 5), a mask of 2 gives (9, 2), and a mask of 3 returns an equal copy (3, 2).
        // The marker is ignored.
        return day.copy((mask & 1) != 0 ? day.dayNumber : dayNumber, (mask & 2) != 0 ? day.weekNumber : weekNumber);
    }

    public final int component1() {
        return dayNumber;
    }

    public final int component2() {
        return weekNumber;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same shared instance as getDefault(), not a new object.
         */
        public final RecommendedTrainingPlanDay getDefaultDay() {
            return RecommendedTrainingPlanDay.getDefault();
        }
    }

    /**
     * Always allocates a new instance, even when both values equal the current ones.
     */
    public final RecommendedTrainingPlanDay copy(int dayNumber, int weekNumber) {
        return new RecommendedTrainingPlanDay(dayNumber, weekNumber);
    }

    public final int getDay() {
        return dayNumber;
    }

    public final int getWeek() {
        return weekNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendedTrainingPlanDay)) {
            return false;
        }
        RecommendedTrainingPlanDay day = (RecommendedTrainingPlanDay) obj;
        // Two days are equal only when both numbers match; the runtime class must be this one,
        // which is final.
        if (this.dayNumber != day.dayNumber) {
            return false;
        }
        return this.weekNumber == day.weekNumber;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so (1, 2) hashes to 1 * 31 + 2 = 33.
        return (Integer.hashCode(this.dayNumber) * 31) + Integer.hashCode(this.weekNumber);
    }

    @Override
    public String toString() {
        return "RecommendedTrainingPlanDay(dayNumber=" + this.dayNumber + ", weekNumber=" + this.weekNumber + ")";
    }
}
