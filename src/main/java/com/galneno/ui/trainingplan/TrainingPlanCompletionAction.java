package com.galneno.ui.trainingplan;

/**
 * What the plan home's completion button does: start the recommended next day or week, or nothing.
 */
public enum TrainingPlanCompletionAction {
    NONE,
    START_NEW_DAY,
    START_NEW_WEEK
}
