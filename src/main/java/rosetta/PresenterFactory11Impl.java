package rosetta;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

/**
 * Builds the training plan onboarding screen state. TrainingPlanOnboardingState carries nothing yet (no view
 * reads from it), so the user's properties and language are not read and the state is a plain
 * new one.
 */
public final class PresenterFactory11Impl implements PresenterFactory11 {

    public PresenterFactory11Impl(ResourceProvider resourceUtils, TextSpanFormatter stringUtils) {
    }

    @Override
    public TrainingPlanOnboardingState create(UserProperties userProperties, CourseRequest courseRequest) {
        return new TrainingPlanOnboardingState();
    }
}
