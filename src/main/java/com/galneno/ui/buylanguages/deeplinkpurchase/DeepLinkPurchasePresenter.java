/*
 * Presenter contract the activity drives: view start and stop, starting a purchase for a SKU, and
 * error dismissal.
 */
package com.galneno.ui.buylanguages.deeplinkpurchase;

import com.galneno.core.PresenterView;

public interface DeepLinkPurchasePresenter extends PresenterView<DeepLinkPurchaseView> {

    void onViewStarted();

    void onViewStopped();

    void startPurchase(String sku);

    void onErrorDismissed();
}
