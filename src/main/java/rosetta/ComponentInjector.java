package rosetta;

import com.galneno.core.BaseView;

/**
 * Shows the overview of the training plan being chosen.
 */
public interface ComponentInjector extends BaseView {
    void showOverview(TrainingPlanSelectionOverviewViewModel trainingPlanSelectionOverviewViewModel);
}
