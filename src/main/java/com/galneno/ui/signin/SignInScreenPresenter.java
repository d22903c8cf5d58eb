/*
 * Callbacks that a sign-in screen sends to its presenter: parameter changes, entry of email,
 * password and namespace, requests for help, sign-up, forgot password and login, and lifecycle
 * steps. Through PresenterView, implementations are bound to SignInScreenView.
 */
package com.galneno.ui.signin;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.PresenterView;
import com.galneno.ui.deeplinking.DeepLinkData;

/**
 * Presenter contract for the sign-in screen.
 */
public interface SignInScreenPresenter extends PresenterView<SignInScreenView> {
    void onSignInParamsChanged(boolean online, DeepLinkData deepLink, String namespace,
                               AnalyticsTracker.SignInUserType userType,
                               AnalyticsTracker.SignUpSource source);
    void onEmailEntered(String email);
    void onShowHelp();
    void onInitialize();
    void onResume();
    void onNamespaceEntered(String namespace);
    void onSignUpRequested();
    void onForgotPasswordRequested();
    void onLoginRequested();
    void onViewCreated();
    void onPasswordEntered(String password);
    void next();
    void stop();
    void onBackPressed();
}
