/*
 * View contract that extends BaseView with one call to show initial training-plan progress.
 */
package rosetta;

import com.galneno.core.BaseView;

public interface ScreenView extends BaseView {
    void showTrainingPlan(TrainingPlanInitialProgressInfoViewModel trainingPlanInitialProgressInfoViewModel);
}
