/*
 * Exposes SubscriptionView's CENTER header text alignment through one static getter, so callers
 * share a single constant value.
 */
package com.galneno.ui.buylanguages;

public final class CenterAlignmentHolder {
    private static final SubscriptionView.HeaderTextAlignment centerAlignment =
            SubscriptionView.HeaderTextAlignment.CENTER;

    public static SubscriptionView.HeaderTextAlignment getCenterAlignment() {
        return centerAlignment;
    }
}
