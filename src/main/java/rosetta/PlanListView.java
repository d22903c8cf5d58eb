/*
 * View contract for screens that show a TrainingPlanCompletedHomeViewModel through showPlanItems.
 */
package rosetta;

import com.galneno.core.BaseView;

public interface PlanListView extends BaseView {
    void showPlanItems(TrainingPlanCompletedHomeViewModel toShow);
}
