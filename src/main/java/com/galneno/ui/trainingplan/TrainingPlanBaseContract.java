package com.galneno.ui.trainingplan;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

/**
 * Presenter contract of Home's training plan page; it declares nothing beyond PresenterView.
 */
public interface TrainingPlanBaseContract extends PresenterView<BaseView> {
}
