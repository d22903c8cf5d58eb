/*
 * Presenter contract for RestorePurchaseView: the inherited lifecycle plus restorePurchase, which
 * the button calls on throttled clicks.
 */
package com.galneno.ui.view.restorepurchase;

import com.galneno.core.PresenterView;

public interface RestorePurchasePresenter extends PresenterView<RestorePurchaseView> {

    void restorePurchase();
}
