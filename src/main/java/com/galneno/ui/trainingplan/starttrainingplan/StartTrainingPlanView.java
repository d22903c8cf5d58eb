/*
 * Declares the single action the start-training-plan activity asks of its presenter: opening the
 * start screen for a navigation event.
 */
package com.galneno.ui.trainingplan.starttrainingplan;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

import rosetta.ScreenNavigator;

public interface StartTrainingPlanView extends PresenterView<BaseView> {
    void navigateToStartScreen(ScreenNavigator.NavigationEvent startScreen, int initialProgressId);
}
