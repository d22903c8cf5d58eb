/*
 * Lets the presenter draw a new screen state or show the already-subscribed dialog.
 */
package com.galneno.ui.buylanguages.freetrial.purchase;

import com.galneno.ui.buylanguages.subscriptions.LanguageSubscriptionsView;

public interface FreeTrialPurchaseView extends LanguageSubscriptionsView {

    void renderState(final FreeTrialPurchaseViewState state);

    void showAlreadySubscribedDialog();
}
