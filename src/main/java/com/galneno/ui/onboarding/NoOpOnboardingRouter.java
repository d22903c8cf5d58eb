/*
 * Implements OnboardingRouter so that every navigation call does nothing and getRouterData()
 * always returns the shared OnboardingRouterData.DEFAULT. Because setLabel is ignored, this router
 * never changes DEFAULT's label.
 */
package com.galneno.ui.onboarding;

import android.graphics.Point;

public final class NoOpOnboardingRouter implements OnboardingRouter
{

    @Override
    public OnboardingRouterData getRouterData()
    {
        return OnboardingRouterData.DEFAULT;
    }

    @Override
    public void goBack()
    {
    }

    @Override
    public void proceed()
    {
    }

    @Override
    public void setLabel(String label)
    {
    }

    @Override
    public void showLanguageSelection(Point coordinates)
    {
    }
}
