package com.galneno.ui.signin;

import rosetta.Optional3;

import rx.functions.Action1;

/**
 * Dedicated access point for signin Navigator
 */
public interface SignInNavigatorProvider {
    /**
     * Runs block only when a navigator is available; otherwise it does nothing.
     */
    void runWithNavigator(Action1<SignInNavigator> block);

    Optional3<SignInNavigator> get();
}
