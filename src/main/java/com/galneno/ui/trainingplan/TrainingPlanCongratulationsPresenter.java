/*
 * Congratulations presenter contract; navigateNext is what the screen's button triggers.
 */
package com.galneno.ui.trainingplan;

import com.galneno.core.PresenterView;

public interface TrainingPlanCongratulationsPresenter extends PresenterView<TrainingPlanCongratulationsView> {
    void navigateNext();
}
