/*
 * Launches sign-in and shows one of two fragments in the activity container. The intent extras
 * carry deep-link data, an email to prefill, and two analytics values. If both analytics values
 * are present, onCreate adds a SignInFragment built with them and isEnterprise false. Otherwise it
 * adds a SignInTypeFragment that gets only the deep-link data. On recreation nothing is added: the
 * fragment the fragment manager already holds is looked up by the same tag. The lifecycle view is
 * attached in onCreate and started and stopped with resume and pause.
 */
package com.galneno.ui.signin;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.ContainerView;
import rosetta.BaseActivity;
import com.galneno.ui.LegacySubscriptionFragment;
import com.galneno.ui.deeplinking.DeepLinkData;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.Dismissable;
import rosetta.FragmentTransactor;

/**
 * The Activity that displays the {@link SignInFragment} or the {@link SignInTypeFragment}.
 */
public final class SignInActivity extends BaseActivity implements ContainerView {

    @Inject FragmentManager fragmentManager;
    @Inject FragmentTransactor fragmentTransactor;
    @Inject Dismissable deepLinkRouter;
    @Inject SignInActivityView lifecycle;

    private Fragment currentFragment;

    public static Intent createIntent(final Context context,
            final DeepLinkData deepLinkData) {
        // Leaves both analytics values null, so onCreate computes setAnalytics false and shows
        // SignInTypeFragment.
        return createIntentWithDetails(context, deepLinkData, "", null, null);
    }

    /**
     * Every extra key here must match the keys read in onCreate. Null analytics arguments are
     * stored as null extras, which read back as null.
     */
    public static Intent createIntentWithDetails(final Context context,
            final DeepLinkData deepLinkData,
            final String emailToPrefill,
            final AnalyticsTracker.SignInUserType analyticsSignInType,
            final AnalyticsTracker.SignUpSource analyticsSignUpSource) {
        final Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("deep_link_data", deepLinkData);
        intent.putExtra("email_to_prefill", emailToPrefill);
        intent.putExtra("analytics_sign_in_type", analyticsSignInType);
        intent.putExtra("analytics_source", analyticsSignUpSource);
        return intent;
    }

    private void showFragment(
            final DeepLinkData deepLinkData,
            final boolean setAnalytics,
            final String emailToPrefill,
            final AnalyticsTracker.SignInUserType analyticsSignInUserType,
            final AnalyticsTracker.SignUpSource analyticsSignUpSource) {
        // The fragment is chosen by setAnalytics. SignInFragment always gets isEnterprise false
        // from this activity. The cast below requires the chosen fragment to be a
        // LegacySubscriptionFragment.
        currentFragment = setAnalytics ?
                SignInFragment.newInstance(
                        false, deepLinkData, emailToPrefill,
                        analyticsSignInUserType, analyticsSignUpSource) :
                SignInTypeFragment.newInstance(deepLinkData);
        // The tag given here is the one restoreFragment later searches with. The transaction also
        // goes on the back stack.
        fragmentTransactor.addFragmentWithBackStack(fragmentManager,
                (LegacySubscriptionFragment) currentFragment,
                setAnalytics ? SignInFragment.TAG : SignInTypeFragment.TAG,
                getContainerId(), null);
    }

    /**
     * currentFragment becomes null if no fragment with the chosen tag is in the manager.
     */
    private void restoreFragment(boolean setAnalytics) {
        currentFragment = fragmentManager.findFragmentByTag(setAnalytics ?
                SignInFragment.TAG : SignInTypeFragment.TAG);
    }

    public int getContainerId() {
        return R.id.activity_container;
    }

    @Override
    protected void injectComponent(final AppComponent4 appComponent) {
        appComponent.injectSignInActivity(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_signin);

        lifecycle.attachView(this);

        final Intent intent = getIntent();
        final DeepLinkData deepLinkData = intent.getParcelableExtra("deep_link_data");

        final String emailToPrefill = intent.getStringExtra("email_to_prefill");
        final AnalyticsTracker.SignInUserType analyticsSignInType =
                (AnalyticsTracker.SignInUserType) intent.getSerializableExtra(
                        "analytics_sign_in_type");
        final AnalyticsTracker.SignUpSource analyticsSignUpSource =
                (AnalyticsTracker.SignUpSource) intent.getSerializableExtra(
                        "analytics_source");
        // Both values must be non-null. For example, an intent from createIntent has both null, so
        // this is false and the type-selection fragment is shown.
        final boolean setAnalytics =
                analyticsSignInType != null && analyticsSignUpSource != null;

        // A fragment is added only on first creation. After recreation the manager already holds
        // one, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing deep link is replaced by DeepLinkData.EMPTY, so the fragment never
            // receives null from this path.
            showFragment(deepLinkData != null ? deepLinkData : DeepLinkData.EMPTY,
                    setAnalytics, emailToPrefill,
                    analyticsSignInType, analyticsSignUpSource);
        } else {
            restoreFragment(setAnalytics);
        }
    }

    @Override
    protected void onPause() {
        // Stopping happens before super.onPause, mirroring onResume, which starts after
        // super.onResume.
        lifecycle.onStop();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        lifecycle.onStart();
    }
}
