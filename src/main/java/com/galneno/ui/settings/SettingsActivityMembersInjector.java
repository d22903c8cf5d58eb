/*
 * Static setters an injection component calls to write each dependency straight into a
 * SettingsActivity field, one field per method. Method and field names differ, as with
 * injectSession filling resourceHelper and injectRouter filling activityRouter, so trace a field
 * by its assignment, not by the method name.
 */
package com.galneno.ui.settings;

import androidx.fragment.app.FragmentManager;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.Throttler;

import rosetta.Dismissable;
import rosetta.FragmentTransactor;
import rosetta.MembersInjector;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    public static void injectNavigator(SettingsActivity settingsActivity, FragmentTransactor fragmentTransactor) {
        settingsActivity.fragmentNavigator = fragmentTransactor;
    }

    public static void injectSession(SettingsActivity settingsActivity, Throttler throttler) {
        settingsActivity.resourceHelper = throttler;
    }

    public static void injectAnalytics(SettingsActivity settingsActivity, AnalyticsTracker analyticsTracker) {
        settingsActivity.analyticsTracker = analyticsTracker;
    }

    /**
     * The field is typed as the SettingsActivityPresenter interface, so any implementation can be
     * supplied.
     */
    public static void injectPresenter(SettingsActivity settingsActivity, SettingsActivityPresenter settingsActivityPresenter) {
        settingsActivity.presenter = settingsActivityPresenter;
    }

    public static void injectRouter(SettingsActivity settingsActivity, Dismissable dismissable) {
        settingsActivity.activityRouter = dismissable;
    }

    public static void injectFragmentManager(SettingsActivity settingsActivity, FragmentManager fragmentManager) {
        settingsActivity.fragmentManager = fragmentManager;
    }
}
