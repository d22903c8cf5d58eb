/*
 * View contract that receives reminder settings as a TrainingPlanDetailsCardViewModel.
 */
package rosetta;

import com.galneno.core.BaseView;

public interface ReminderView extends BaseView {

   void setReminderSettings(TrainingPlanDetailsCardViewModel settings);
}
