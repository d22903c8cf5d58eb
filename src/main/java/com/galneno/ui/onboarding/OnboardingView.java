/*
 * Lets onboarding code reach the host's container id and its current OnboardingRouterData.
 */
package com.galneno.ui.onboarding;

public interface OnboardingView
{

    int getContainerId();

    OnboardingRouterData getRouterData();
}
