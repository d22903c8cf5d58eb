/*
 * View contract for the sign-in type screen: progress states, email and resource-id errors, and
 * clearing errors.
 */
package com.galneno.ui.signin;

import com.galneno.core.BaseView;

public interface SignInTypeView extends BaseView {
    void showProgress();

    void showSignInProgress();

    void showEmailError(String message);

    void showErrorResId(int errorResId);

    void clearErrors();
}
