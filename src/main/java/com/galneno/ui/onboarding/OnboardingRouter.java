/*
 * Navigation contract for onboarding, exposing the flow's shared data, back and forward moves, a
 * label setter and the language selection step.
 */
package com.galneno.ui.onboarding;

import android.graphics.Point;

public interface OnboardingRouter
{

    OnboardingRouterData getRouterData();

    void goBack();

    void proceed();

    void setLabel(String label);

    void showLanguageSelection(Point entryClickCoordinates);
}
