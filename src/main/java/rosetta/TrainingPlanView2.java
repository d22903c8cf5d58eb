/*
 * View contract for the training plan screen: close it, refresh it, or show a plan.
 */
package rosetta;

import com.galneno.core.PresenterView;

public interface TrainingPlanView2 extends PresenterView<ComponentInjector> {
    void close();

    void refresh();

    void showTrainingPlan(TrainingPlanId trainingPlanId, boolean trainingPlansDatabaseState);
}
