package rosetta;

import com.galneno.core.PresenterView;

/**
 * Presenter of the completed-plan home: shows the next level's plans and opens the one tapped.
 */
public interface CompletionView extends PresenterView<PlanListView> {

    void dismiss();

    void showTrainingPlans(ResponseMarker trainingPlanDetailsItemViewModel);
}
