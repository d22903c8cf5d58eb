/*
 * Extends the subscriptions presenter contract with calls to show a chosen subscription plan and
 * to show the purchase screen.
 */
package com.galneno.ui.buylanguages;

import com.galneno.ui.buylanguages.subscriptions.LanguageSubscriptionsPresenter;

import rosetta.SubscriptionPlan;

public interface LanguagePurchaseView extends LanguageSubscriptionsPresenter {
    void showSelectedProduct(SubscriptionPlan subscriptionPlan);
    void showPurchaseScreen();
}
