/*
 * Holds three string resource ids that together make up the congratulation shown for a completed
 * week.
 */
package com.galneno.ui.trainingplan;

/**
 * String resource ids of a completed week's congratulations: the bold-annotated congratulation,
 * the "you've completed your ... week" pattern and the ordinal filled into it.
 */
public final class TrainingPlanWeekCompletedCongratsMessage {
    /**
     * The congratulation line itself; TrainingPlanMessages always passes
     * _training_plan_congrats_L2 here.
     */
    private final int completedWeekCongratsMessageRes;
    private final int youveCompletedWeekMessageRes;
    /**
     * The ordinal filled into the week pattern. TrainingPlanMessages passes R.string.empty for
     * weeks outside 1 to 6.
     */
    private final int youveCompletedWeekMessageValueRes;

    public TrainingPlanWeekCompletedCongratsMessage(int completedWeekCongratsMessageRes,
                                                    int youveCompletedWeekMessageRes,
                                                    int youveCompletedWeekMessageValueRes) {
        this.completedWeekCongratsMessageRes = completedWeekCongratsMessageRes;
        this.youveCompletedWeekMessageRes = youveCompletedWeekMessageRes;
        this.youveCompletedWeekMessageValueRes = youveCompletedWeekMessageValueRes;
    }

    public final int getCompletedWeekCongratsMessageRes() {
        return this.completedWeekCongratsMessageRes;
    }

    public final int getYouveCompletedWeekMessageRes() {
        return this.youveCompletedWeekMessageRes;
    }

    public final int getYouveCompletedWeekMessageValueRes() {
        return this.youveCompletedWeekMessageValueRes;
    }
}
