/*
 * Static helpers that assign each dependency directly to a SignInTypeFragment field, replacing any
 * earlier value. Several method names differ from the fields they fill, so go by the assignment.
 */
package com.galneno.ui.signin;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ThrottlerSupplier;

import rosetta.NotificationHub;
import rosetta.DialogFactory2;
import rosetta.MembersInjector;
import rosetta.ServerEnvironments;
import rosetta.ViewConsumer;

public final class SignInTypeFragment_MembersInjector implements MembersInjector<SignInTypeFragment> {

    public static void injectStringResources(SignInTypeFragment fragment, ThrottlerSupplier stringResources) {
        fragment.executor = stringResources;
    }

    public static void injectTracker(SignInTypeFragment fragment, DialogFactory2 eventTracker) {
        fragment.dialogFactory = eventTracker;
    }

    /**
     * This writes layoutHelper, not navigator; the navigator field is written by injectSettings
     * with a ServerEnvironments.
     */
    public static void injectNavigator(SignInTypeFragment fragment, ViewConsumer navigator) {
        fragment.layoutHelper = navigator;
    }

    public static void injectPresenter(SignInTypeFragment fragment, SignInTypePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectSettings(SignInTypeFragment fragment, ServerEnvironments settings) {
        fragment.navigator = settings;
    }

    public static void injectAnalyticsTracker(SignInTypeFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    public static void injectAuthSettings(SignInTypeFragment fragment, NotificationHub authSettings) {
        // This writes eventTracker with the NotificationHub, while injectTracker writes
        // dialogFactory.
        fragment.eventTracker = authSettings;
    }

}
