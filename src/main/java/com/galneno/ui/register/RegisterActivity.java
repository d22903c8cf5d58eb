/*
 * Hosts the registration screen and carries OnboardingRouterData in its launch intent under
 * "onboarding_data". On first launch it builds the register fragment from that data; after
 * recreation it finds the fragment again by tag. A back press calls the register fragment's
 * handleBackPress only when no fragment tagged "NewsletterLearnMoreFragment" is present.
 */
package com.galneno.ui.register;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.onboarding.OnboardingRouterData;
import com.galneno.ui.register.newsletter.NewsletterLearnMoreFragment;

import javax.inject.Inject;

import rosetta.AppComponent4;
import rosetta.BaseActivity;
import rosetta.FragmentTransactor;

public final class RegisterActivity extends BaseActivity {

    @Inject
    FragmentManager fragmentManager;

    @Inject
    FragmentTransactor fragmentNavigator;

    private RegisterFragment registerFragment;

    private OnboardingRouterData getOnboardingData() {
        return getIntent().getParcelableExtra("onboarding_data");
    }

    @Override
    protected void injectComponent(AppComponent4 component) {
        component.injectRegisterActivity(this);
    }

    public static Intent createIntent(Context context, OnboardingRouterData onboardingRouterData) {
        // getOnboardingData reads the data back with this same key.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("onboarding_data", onboardingRouterData);

        return intent;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default back behaviour never runs from this
        // method.
        NewsletterLearnMoreFragment newsletterLearnMoreFragment =
            (NewsletterLearnMoreFragment) fragmentManager.findFragmentByTag(
                "NewsletterLearnMoreFragment");

        if (newsletterLearnMoreFragment != null) {
            newsletterLearnMoreFragment.isEnabled();
        } else {
            registerFragment.handleBackPress();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Only a fresh start creates the fragment. After recreation the FragmentManager has
        // already restored it, and building a new one would replace the restored instance.
        if (savedInstanceState == null) {
            registerFragment = BaseRegisterFragment.newInstance(getOnboardingData());
            fragmentNavigator.replaceFragment(
                    fragmentManager,
                    registerFragment,
                    R.id.activity_container,
                    BaseRegisterFragment.TAG
            );
        } else {
            // findFragmentByTag returns null when no fragment carries the tag, which leaves
            // registerFragment null.
            registerFragment = (RegisterFragment) fragmentManager.findFragmentByTag(BaseRegisterFragment.TAG);
        }
    }
}
