/*
 * Static setters that write the receiver's package-private @Inject fields: injectAnalytics sets
 * analyticsTracker and injectGson sets gson, with no null checks.
 */
package com.galneno.analytics;

import com.google.gson.Gson;

import rosetta.MembersInjector;

public final class BrazeNotificationReceiver_MembersInjector implements MembersInjector<BrazeNotificationReceiver> {

    public static void injectAnalytics(BrazeNotificationReceiver instance, AnalyticsTracker analytics) {
        instance.analyticsTracker = analytics;
    }

    public static void injectGson(BrazeNotificationReceiver instance, Gson gson) {
        instance.gson = gson;
    }
}
