/*
 * Lets the presenter switch the welcome screen between states, show a retry dialog whose negative
 * button runs a supplied action, or open the login screen.
 */
package com.galneno.ui.welcome;

import com.galneno.core.BaseView;
import com.galneno.ui.ScreenState;

import rx.functions.Action0;

public interface WelcomeView extends BaseView {

    void showWelcomeState(ScreenState state, boolean animate);

    void showRetryErrorDialog(String header,
                              String text,
                              String positiveText,
                              String negativeText,
                              Action0 negativeAction);
    void showLoginScreen();
}
