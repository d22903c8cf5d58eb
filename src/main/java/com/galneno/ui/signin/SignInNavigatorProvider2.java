package com.galneno.ui.signin;

import rosetta.Optional3;

/**
 * Provides signInNavigator2
 */
public interface SignInNavigatorProvider2 {
    /**
     * Empty when no navigator is available.
     */
    Optional3<PostSignInNavigator> get();
}
