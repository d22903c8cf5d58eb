package com.galneno.ui.onboarding;

import rosetta.Optional;

/**
 * Returns an empty Optional when no router can be reached, so callers must check it before use.
 */
public interface OnboardingRouterProvider
{

    Optional<OnboardingRouter> get();
}
