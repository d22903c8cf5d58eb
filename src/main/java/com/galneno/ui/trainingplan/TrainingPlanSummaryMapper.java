package com.galneno.ui.trainingplan;

/**
 * Maps the plan summary for its screen, as FragmentModule.provideTrainingPlanSummaryPresenter
 * receives it.
 */
public interface TrainingPlanSummaryMapper {
}
