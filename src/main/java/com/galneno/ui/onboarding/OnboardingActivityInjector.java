/*
 * Sets each @Inject field of OnboardingActivity directly. The fields are package-private, so these
 * setters only compile from this package.
 */
package com.galneno.ui.onboarding;

import androidx.fragment.app.FragmentManager;

import rosetta.Dismissable;
import rosetta.FragmentTransactor;
import rosetta.MembersInjector;

public final class OnboardingActivityInjector implements MembersInjector<OnboardingActivity>
{

    /**
     * Each setter assigns a single field, and they can run in any order. All of them must run
     * before onCreate, which uses presenter, and before back presses, which use fragmentNavigator
     * and fragmentManager.
     */
    public static void setFragmentNavigator(OnboardingActivity instance, FragmentTransactor fragmentNavigator)
    {
        instance.fragmentNavigator = fragmentNavigator;
    }

    public static void setFragmentManager(OnboardingActivity instance, FragmentManager fragmentManager)
    {
        instance.fragmentManager = fragmentManager;
    }

    public static void setRouter(OnboardingActivity instance, OnboardingRouter router)
    {
        instance.router = router;
    }

    public static void setPresenter(OnboardingActivity instance, OnboardingPresenter presenter)
    {
        instance.presenter = presenter;
    }

    public static void setNavigator(OnboardingActivity instance, Dismissable navigator)
    {
        instance.navigator = navigator;
    }
}
