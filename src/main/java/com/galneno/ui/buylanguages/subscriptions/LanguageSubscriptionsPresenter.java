/*
 * Contract the fragment drives: subscribeToEvents runs after the view is attached and
 * clearSubscriptions runs at view teardown, alongside entry points for purchase, deep links and
 * activity results.
 */
package com.galneno.ui.buylanguages.subscriptions;

import android.content.Intent;

import com.galneno.core.PresenterView;
import com.galneno.ui.deeplinking.DeepLinkData;

public interface LanguageSubscriptionsPresenter extends PresenterView<LanguageSubscriptionsView> {
    void startPurchase();

    void handleDeepLink(boolean shouldAuthenticate, DeepLinkData deepLinkData);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void clearSubscriptions();

    void subscribeToEvents();
}
