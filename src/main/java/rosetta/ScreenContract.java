/*
 * View contract that adds, beyond BaseView, a way to show onboarding states.
 */
package rosetta;

import com.galneno.core.BaseView;

public interface ScreenContract extends BaseView {

    void showScreenState(TrainingPlanOnboardingState state);
}
