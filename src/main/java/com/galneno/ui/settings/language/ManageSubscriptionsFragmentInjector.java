package com.galneno.ui.settings.language;

import rosetta.w65;

/**
 * Writes the field directly, so presenter must stay non-private.
 */
public final class ManageSubscriptionsFragmentInjector implements w65<ManageSubscriptionsFragment> {
    public static void injectPresenter(
            final ManageSubscriptionsFragment instance,
            final ManageSubscriptionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
