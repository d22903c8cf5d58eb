/*
 * Screen side of the congratulations flow: it renders a prepared model and closes itself.
 */
package com.galneno.ui.trainingplan;

import com.galneno.core.BaseView;

public interface TrainingPlanCongratulationsView extends BaseView {
    void close();

    void showCongratulations(TrainingPlanCongratulationsViewModel trainingPlanCongratulationsViewModel);
}
