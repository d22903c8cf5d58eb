package com.galneno.ui.trainingplan;

import com.galneno.core.PresenterView;

/**
 * Presenter contract with an untyped view; it declares nothing beyond PresenterView.
 */
public interface TrainingPlanBaseContract extends PresenterView {
}
