/*
 * The navigation requests a sign-in screen can make: enterprise or consumer sign-in, going back or
 * to root, messages, and showing the post-sign-in result.
 */
package com.galneno.ui.signin;

import com.galneno.ui.deeplinking.DeepLinkData;

public interface SignInNavigator {

    void showEnterpriseSignIn(DeepLinkData deepLinkData);

    void goBack();

    void showConsumerSignIn(DeepLinkData deepLinkData);

    void showToast(String message);

    void navigateToRoot();

    void showMessage(String message);

    void showResult(PostSignInNavigator.SignInState signInState);
}
