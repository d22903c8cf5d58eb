/*
 * Adds one call to the shared subscriptions presenter that starts the free trial purchase.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import com.galneno.ui.buylanguages.subscriptions.LanguageSubscriptionsPresenter;

public interface FreeTrialPurchasePresenter extends LanguageSubscriptionsPresenter {
    void purchaseFreeTrial();
}
