/*
 * Operations that the sign-in screen exposes to its presenter: the keyboard, progress and loading
 * indicators, email, namespace and password feedback, navigation to help, sign-up, forgot password
 * and welcome, and dialogs. showNamespaceType receives a LoginNamespaceType that carries the
 * title, the link text and whether the link is visible.
 */
package com.galneno.ui.signin;

import com.galneno.core.BaseView;

public interface SignInScreenView extends BaseView {

    void showKeyboard();

    void hideKeyboard();

    void showEmail(String email);

    void showEmailError();

    void showProgress();

    void hideProgress();

    void showLoading();

    void showNamespaceType(LoginNamespaceType namespaceType);

    void showNamespace(String namespace);

    void showPasswordError();

    void navigateBack();

    void showHelp();

    void showForgotPassword();

    void showSignUp();

    void showWelcome();

    void showError();

    void showDialog();

    void finish();

    void hideLoading();

    void showTitle(int titleResId);

    void setTitle(int title);
}
