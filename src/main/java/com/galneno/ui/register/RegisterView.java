/*
 * Lists what a registration presenter can ask of its screen: loading and overlay states, toolbar
 * and title, per-field errors and states for email, password and name, the next button, GDPR and
 * newsletter display, error dialogs and loading a web URL. Text and dialog arguments are resource
 * ids rather than strings, while email errors take a RegisterPresenterImpl.EmailCheckResult.
 */
package com.galneno.ui.register;

import com.galneno.core.BaseView;

public interface RegisterView extends BaseView {

    void showLoadingView();

    void hideLoadingView();

    void setTitle(int stringId);

    void hideToolbar();

    void showToolbar();

    void showErrorDialog(int titleId, int messageId);

    // Spinner
    void setSpinnerVisible(boolean isVisible);

    // Error Reporting
    void showErrorMessage(int stringId);

    // Registration
    void showInitialState();

    void disableNextButton();

    void enableNextButton();

    void setNextButtonText(int stringId);

    // Email
    void showEmailError(RegisterPresenterImpl.EmailCheckResult checkResult);

    void showEmailDefault();

    void showEmailInput();

    // Password
    void showPasswordError(int stringId);

    void showPasswordState();

    void hidePassword();

    // Name
    void showFirstNameError();

    // GDPR
    void showGdprState();

    // Newsletter
    void showNewsletter(boolean isVisible, boolean isChecked);

    void updateNewsletterState(boolean isVisible, boolean isChecked);

    void updateNewsletterVisibility(boolean isVisible, boolean isChecked);

    void setNewsletterChecked(boolean checked);

    void showLoadingOverlay();

    void hideLoadingOverlay();

    void loadWebUrl(String url);
}
