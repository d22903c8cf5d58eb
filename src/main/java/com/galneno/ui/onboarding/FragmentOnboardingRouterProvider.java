/*
 * Resolves an OnboardingRouter from the activity that hosts the given fragment. It does this
 * afresh on each get() call instead of caching it, so the result follows the fragment's current
 * attachment.
 */
package com.galneno.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rosetta.BaseActivity2;
import rosetta.Optional3;

public final class FragmentOnboardingRouterProvider implements OnboardingRouterProvider
{

    private final Fragment fragment;

    public FragmentOnboardingRouterProvider(Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Optional3<OnboardingRouter> get()
    {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns null from getActivity(), and instanceof is false for null,
        // so that case also yields Optional3.empty().
        if (activity instanceof BaseActivity2)
        {
            return Optional3.of(((BaseActivity2) activity)
                    .getComponent()
                    .getOnboardingComponent());
        }

        return Optional3.empty();
    }
}
