/*
 * Where the language picker was opened from; every source except ONBOARDING counts as after
 * sign-in, so a pick is saved rather than passed to onboarding.
 */
package com.galneno.ui.selectlearninglanguage;

public enum LearningLanguageSource {
    SETTINGS_SCREEN(true),
    HOME_SCREEN(true),
    LEARN_SCREEN(true),
    EXTENDED_LEARNING_SCREEN(true),
    POST_SIGN_IN(true),
    ONBOARDING(false);

    private final boolean isFlowAfterSignIn;

    LearningLanguageSource(boolean isFlowAfterSignIn) {
        this.isFlowAfterSignIn = isFlowAfterSignIn;
    }

    public boolean isFlowAfterSignIn() {
        return isFlowAfterSignIn;
    }
}
