/*
 * Implements SignInNavigator by adding SignInFragment screens to one container through the
 * FragmentManager and passing the other requests to a TrainingPlanView host. Each sign-in screen
 * is added with a back-stack entry, which goBack later pops.
 */
package com.galneno.ui.signin;

import androidx.fragment.app.FragmentManager;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.ui.deeplinking.DeepLinkData;

import rosetta.FragmentTransactor;
import rosetta.TrainingPlanView;

public final class SignInNavigatorImpl implements SignInNavigator {
    private final FragmentTransactor fragmentNavigator;
    private final FragmentManager fragmentManager;
    private final TrainingPlanView navigationHost;
    /**
     * Id of the view that the sign-in fragments are placed into.
     */
    private final int containerId;

    public SignInNavigatorImpl(FragmentTransactor fragmentNavigator, FragmentManager fragmentManager,
                        TrainingPlanView navigationHost, int containerId) {
        this.fragmentNavigator = fragmentNavigator;
        this.fragmentManager = fragmentManager;
        this.navigationHost = navigationHost;
        this.containerId = containerId;
    }

    @Override
    public void navigateToRoot() {
        navigationHost.hideProgressDialog();
    }

    @Override
    public void goBack() {
        // The host is closed only when one back-stack entry is left.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            // Popping here would remove the only remaining entry, so execute runs on the host
            // instead.
            navigationHost.execute();
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void showEnterpriseSignIn(DeepLinkData deepLinkData) {
        // Differs from showConsumerSignIn only by the true flag and the EE user type; both pass an
        // empty string and the PERSONAL source.
        SignInFragment fragment = SignInFragment.newInstance(
                true,
                deepLinkData,
                "",
                AnalyticsTracker.SignInUserType.EE,
                AnalyticsTracker.SignUpSource.PERSONAL);
        // Added under SignInFragment.TAG with a back-stack entry, so goBack can return to the
        // previous screen.
        fragmentNavigator.addFragmentWithBackStack(fragmentManager, fragment, SignInFragment.TAG, containerId, null);
    }

    @Override
    public void showMessage(String message) {
        navigationHost.startSsoSignIn(message);
    }

    @Override
    public void showToast(String message) {
        // showToast and showMessage both forward the text unchanged, each to a different host
        // method.
        navigationHost.showError(message);
    }

    @Override
    public void showResult(PostSignInNavigator.SignInState signInState) {
        navigationHost.openPostSignIn(signInState);
    }

    @Override
    public void showConsumerSignIn(DeepLinkData deepLinkData) {
        SignInFragment fragment = SignInFragment.newInstance(
                false,
                deepLinkData,
                "",
                AnalyticsTracker.SignInUserType.CONSUMER,
                AnalyticsTracker.SignUpSource.PERSONAL);
        fragmentNavigator.addFragmentWithBackStack(fragmentManager, fragment, SignInFragment.TAG, containerId, null);
    }

}
