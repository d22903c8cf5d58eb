package com.galneno.ui.trainingplan;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

/**
 * Presenter of the plan summary (FragmentModule.provideTrainingPlanSummaryPresenter); no screen in
 * the tree attaches to it yet.
 */
public interface TrainingPlanSummaryPresenter extends PresenterView<BaseView> {
}
