/*
 * Static setters that an injection component calls to put each dependency into a
 * MainSettingsFragment field. Each method writes one field directly, and method names don't always
 * match field names: injectBus sets dialogFactory, injectConfig sets groupSource and injectHelper
 * sets uiThreadExecutor.
 */
package com.galneno.ui.settings;

import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.DialogFactory2;
import rosetta.LabelledItem;
import rosetta.MembersInjector;

public final class MainSettingsFragmentMembersInjector implements MembersInjector<MainSettingsFragment> {
    public static void injectBus(MainSettingsFragment mainSettingsFragment, DialogFactory2 dialogFactory) {
        mainSettingsFragment.dialogFactory = dialogFactory;
    }

    public static void injectConfig(MainSettingsFragment mainSettingsFragment, LabelledItem labelledItem) {
        mainSettingsFragment.groupSource = labelledItem;
    }

    public static void injectPresenter(MainSettingsFragment mainSettingsFragment, SettingsPresenter presenter) {
        mainSettingsFragment.presenter = presenter;
    }

    public static void injectHelper(MainSettingsFragment mainSettingsFragment, ThrottlerSupplier throttlerSupplier) {
        mainSettingsFragment.uiThreadExecutor = throttlerSupplier;
    }
}
