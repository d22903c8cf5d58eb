package rosetta;

import com.galneno.core.PresenterView;

/**
 * Presenter of the screen that shows the training plan's initial progress before it starts.
 */
public interface TrainingPlanInitialProgressInfoPresenter extends PresenterView<ScreenView> {
    void onStartClicked();
}
