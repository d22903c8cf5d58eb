/*
 * View contract for the plan details screen: a busy flag and the details model to show.
 */
package rosetta;

import com.galneno.core.BaseView;

public interface TrainingPlanDetailsView extends BaseView {

    void setBusy(boolean busy);

    void showDetails(SelectTrainingPlanViewModel details);
}
