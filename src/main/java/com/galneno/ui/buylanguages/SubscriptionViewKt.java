package com.galneno.ui.buylanguages;

/**
 * File-level values of SubscriptionView.
 */
public final class SubscriptionViewKt {
    /**
     * CENTER, the value HeaderTextAlignment.fromId falls back to and the purchase view model's
     * default.
     */
    private static final SubscriptionView.HeaderTextAlignment defaultPortraitHeaderTextAlignment =
            SubscriptionView.HeaderTextAlignment.CENTER;

    private SubscriptionViewKt() {
    }

    public static SubscriptionView.HeaderTextAlignment getDefaultPortraitHeaderTextAlignment() {
        return defaultPortraitHeaderTextAlignment;
    }
}
