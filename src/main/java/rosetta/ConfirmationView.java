/*
 * View contract a presenter drives to dismiss itself, show an error code with a flag, show
 * loading, or show a plan.
 */
package rosetta;

import com.galneno.core.PresenterView;

public abstract interface ConfirmationView extends PresenterView<TrainingPlanDetailsView>
{
  public abstract void dismiss();

  public abstract void showError(int errorCode, boolean flag);

  public abstract void showLoading();

  public abstract void showPlan(TrainingPlanId planId);
}
