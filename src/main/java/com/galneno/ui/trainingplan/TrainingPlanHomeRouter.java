package com.galneno.ui.trainingplan;

import rosetta.TrainingPlanScreenState;

/**
 * Shows, in Home's training plan page, the screen for the active plan's state: the empty page that
 * starts a plan, the plan home, or the completed plan.
 */
public interface TrainingPlanHomeRouter {
    void show(TrainingPlanScreenState screenState);
}
