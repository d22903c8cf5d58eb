/*
 * Presenter contract for a SignInTypeView: callbacks for email entry, forgot password, deep links,
 * sign-in attempts and starts, password changes, retries, and an authentication config or error
 * arriving.
 */
package com.galneno.ui.signin;

import com.galneno.auth.AuthenticationException;
import com.galneno.auth.AuthenticationResponse;
import com.galneno.core.PresenterView;
import com.galneno.ui.deeplinking.DeepLinkData;

public interface SignInTypePresenter extends PresenterView<SignInTypeView> {

    void onEmailEntered(String email);

    void onForgotPassword();

    void onDeepLinkReceived(DeepLinkData deepLinkData);

    void onSignInAttempt();

    void onPasswordChanged();

    void onRetry();

    void onAuthenticationSet(AuthenticationResponse authConfig);

    void onAuthenticationError(AuthenticationException error);

    void onSignInStarted();
}
