/*
 * Supplies the post-sign-in navigator as an Optional3 that is empty when none is available.
 */
package com.galneno.ui.signin;

import rosetta.Optional3;

/**
 * Provides signInNavigator2
 */
public interface PostSignInNavigatorProvider {
    Optional3<PostSignInNavigator> get();
}
