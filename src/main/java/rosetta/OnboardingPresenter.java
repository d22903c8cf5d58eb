package rosetta;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

/**
 * Presenter of a fragment-level onboarding screen (FragmentModule.provideOnboardingPresenter). No screen,
 * view contract or caller in the tree uses it yet, so it declares no members of its own.
 */
public interface OnboardingPresenter extends PresenterView<BaseView> {
}
