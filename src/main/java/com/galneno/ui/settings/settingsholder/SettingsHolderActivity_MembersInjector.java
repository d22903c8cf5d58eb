/*
 * Static setters that assign the activity's three injected fields: the presenter, the dialog
 * factory and the Dismissable helper. The fields are package-visible so that these setters in the
 * same package can reach them.
 */
package com.galneno.ui.settings.settingsholder;

import rosetta.DialogFactory2;
import rosetta.Dismissable;
import rosetta.MembersInjector;

public final class SettingsHolderActivity_MembersInjector implements MembersInjector<SettingsHolderActivity> {

    public static void injectNavigator(SettingsHolderActivity activity, DialogFactory2 navigator) {
        activity.navigator = navigator;
    }

    public static void injectPresenter(SettingsHolderActivity activity, SettingsHolderPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectActivityHelper(SettingsHolderActivity activity, Dismissable activityHelper) {
        activity.activityHelper = activityHelper;
    }
}
