/*
 * Callbacks the presenter invokes on its screen: the loading indicator, the already-purchased
 * notice and purchase details.
 */
package com.galneno.ui.buylanguages.subscriptions;

import com.galneno.core.BaseView;
import com.galneno.ui.buylanguages.LanguagePurchaseViewModel;

public interface LanguageSubscriptionsView extends BaseView {
    void showAlreadyPurchasedMessage();

    void showPurchaseDetails(LanguagePurchaseViewModel purchaseViewModel);

    void showLoading();

    void hideLoading();
}
