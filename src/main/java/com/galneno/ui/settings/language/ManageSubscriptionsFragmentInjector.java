/*
 * Sets the fragment's presenter field directly to the given instance, replacing any earlier value,
 * with no null check.
 */
package com.galneno.ui.settings.language;

import rosetta.MembersInjector;

public final class ManageSubscriptionsFragmentInjector implements MembersInjector<ManageSubscriptionsFragment> {
    public static void injectPresenter(
            final ManageSubscriptionsFragment instance,
            final ManageSubscriptionsPresenter presenter) {
        instance.presenter = presenter;
    }
}
