package rosetta;

import com.galneno.core.BaseView;

/**
 * View that displays the active training plan settings state.
 */
public interface ActiveTrainingPlanSettingsView extends BaseView {
    /**
     * Shows the given state.
     *
     * @param state the state to be displayed
     */
    void render(ActiveTrainingPlanSettingsState state);
}
