/*
 * View contract for the active training plan settings screen: going back, loading, content, error
 * states and refresh.
 */
package rosetta;

import com.galneno.core.PresenterView;

public interface ViewContract extends PresenterView<ActiveTrainingPlanSettingsView> {

    void navigateBack();
    void showContent();
    void hideLoading();
    void showError();
    void showLoading();
    void refreshView();
}
