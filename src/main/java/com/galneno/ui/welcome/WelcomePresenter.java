/*
 * Declares the welcome screen's user actions and deeplink entry points, which the view forwards to
 * its presenter.
 */
package com.galneno.ui.welcome;

import android.graphics.Point;

import com.galneno.core.PresenterView;
import com.galneno.ui.deeplinking.DeepLinkData;

public interface WelcomePresenter extends PresenterView<WelcomeView> {

    void onDismissed();

    void onDeeplinkOpened(DeepLinkData deeplinkData);

    void onGetStarted();

    void onScreenPointSelected(Point selectedPoint);

    /**
     * autoSignInEnabled chooses between loading initial data and showing the login screen
     * directly.
     */
    void handleDeeplink(DeepLinkData deeplinkData, boolean autoSignInEnabled);

    void onRetryClicked();
}
