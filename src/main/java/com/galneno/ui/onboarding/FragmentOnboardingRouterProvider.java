package com.galneno.ui.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import rosetta.OnboardingRouterHost;
import rosetta.Optional;

public final class FragmentOnboardingRouterProvider implements OnboardingRouterProvider
{

    private final Fragment fragment;

    public FragmentOnboardingRouterProvider(Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Optional<OnboardingRouter> get()
    {
        // getActivity is null while the fragment is detached. instanceof is false for null, so
        // that case also returns empty.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof OnboardingRouterHost)
        {
            return Optional.of(((OnboardingRouterHost) activity)
                    .getComponent()
                    .getOnboardingRouter());
        }

        return Optional.empty();
    }
}
