/*
 * Static setters that write the presenter, dialog factory and click throttler into
 * RestorePurchaseButton's package-private injected fields, which is why this class shares its
 * package. Each is a single assignment with no null check, and the three can be called in any
 * order.
 */
package com.galneno.ui.view.restorepurchase;

import com.galneno.core.utils.Throttler;

import rosetta.DialogFactory2;
import rosetta.MembersInjector;

public final class RestorePurchaseButton_MembersInjector implements MembersInjector<RestorePurchaseButton> {

    public static void injectPresenter(final RestorePurchaseButton instance,
                                       final RestorePurchasePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDialogManager(final RestorePurchaseButton instance,
                                           final DialogFactory2 dialogManager) {
        instance.dialogManager = dialogManager;
    }

    public static void injectClickThrottler(final RestorePurchaseButton instance,
                                            final Throttler clickThrottler) {
        instance.clickThrottler = clickThrottler;
    }
}
