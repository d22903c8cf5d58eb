/*
 * Static setters that assign the activity's three @Inject fields directly, which requires those
 * fields to be visible to this package. Each stores its argument as given, with no null check, and
 * injectNavigator fills the AnalyticsLogger2 field that parseScreenSource logs through.
 */
package com.galneno.ui.buylanguages;

import androidx.fragment.app.FragmentManager;

import rosetta.AnalyticsLogger2;
import rosetta.MembersInjector;

public final class LanguagePurchaseActivityMembersInjector implements
        MembersInjector<LanguagePurchaseActivity> {

    public static void injectNavigator(final LanguagePurchaseActivity instance,
                                       final AnalyticsLogger2 navigator) {
        instance.navigator = navigator;
    }

    public static void injectFragmentManager(final LanguagePurchaseActivity instance,
                                             final FragmentManager fragmentManager) {
        instance.fragmentManager = fragmentManager;
    }

    public static void injectPresenter(final LanguagePurchaseActivity instance,
                                       final LanguagePurchasePresenter presenter) {
        instance.presenter = presenter;
    }
}
