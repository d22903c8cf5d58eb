package rosetta;

import com.galneno.core.BaseView;

/**
 * Injects into the given view model; implementers also count as a BaseView.
 */
public interface ComponentInjector extends BaseView {
    void inject(TrainingPlanSelectionOverviewViewModel trainingPlanSelectionOverviewViewModel);
}
