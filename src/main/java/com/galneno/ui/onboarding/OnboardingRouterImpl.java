/*
 * Performs onboarding navigation on one FragmentManager and container id. showLanguageSelection
 * replaces the container with SelectLearningLanguageFragment and adds that step to the back stack.
 * goBack either pops the back stack or, when one entry is left, calls navigator.execute().
 * setLabel changes the same routerData object that proceed later passes to navigator.openRegister,
 * so a label must be set before proceed to be included.
 */
package com.galneno.ui.onboarding;

import android.graphics.Point;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.galneno.ui.selectlearninglanguage.LearningLanguageSource;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageFragment;

import rosetta.FragmentTransactor;
import rosetta.TrainingPlanView;

public final class OnboardingRouterImpl implements OnboardingRouter
{

    private final OnboardingRouterData routerData;
    private final FragmentTransactor fragmentNavigator;
    private final FragmentManager fragmentManager;
    private final TrainingPlanView navigator;
    private final int containerId;

    public OnboardingRouterImpl(TrainingPlanView navigator,
                                FragmentManager fragmentManager,
                                int containerId,
                                FragmentTransactor fragmentNavigator,
                                OnboardingRouterData data)
    {
        this.navigator = navigator;
        this.fragmentManager = fragmentManager;
        this.fragmentNavigator = fragmentNavigator;
        this.containerId = containerId;
        routerData = data;
    }

    @Override
    public OnboardingRouterData getRouterData()
    {
        return routerData;
    }

    @Override
    public void goBack()
    {
        // the last fragment on the back stack closes the screen instead
        if (fragmentManager.getBackStackEntryCount() == 1)
        {
            navigator.execute();
        }
        else
        {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void proceed()
    {
        navigator.openRegister(routerData);
    }

    @Override
    public void setLabel(String label)
    {
        routerData.setLabel(label);
    }

    @Override
    public void showLanguageSelection(Point entryClickCoordinates)
    {
        Bundle arguments = new Bundle();
        // The source is stored by enum name, for example "ONBOARDING", so renaming the constant
        // changes the stored string.
        arguments.putString("source_key", LearningLanguageSource.ONBOARDING.name());
        SelectLearningLanguageFragment fragment = SelectLearningLanguageFragment.create(arguments);
        // The fragment is tagged "SelectLearningLanguageFragment" and placed in containerId.
        fragmentNavigator.replaceFragmentWithBackStack(fragmentManager, fragment, "SelectLearningLanguageFragment",
                containerId, null, false);
    }
}
