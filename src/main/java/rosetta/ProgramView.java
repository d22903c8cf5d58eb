/*
 * View contract that shows TrainingPlanReminderSettings through showTrainingPlan.
 */
package rosetta;

import com.galneno.core.BaseView;

public interface ProgramView extends BaseView {
    void showTrainingPlan(TrainingPlanReminderSettings toShow);
}
