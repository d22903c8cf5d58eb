/*
 * Supplies an OnboardingRouter that may be absent, wrapped in Optional3.
 */
package com.galneno.ui.onboarding;

import rosetta.Optional3;

public interface OnboardingRouterProvider
{

    Optional3<OnboardingRouter> get();
}
