/*
 * A view contract, typed on ReminderView through PresenterView, that shows a result for a given
 * TrainingPlanId.
 */
package rosetta;

public interface SpeechResultView extends com.galneno.core.PresenterView<ReminderView> {
    void showResult(TrainingPlanId trainingPlanId);
}
