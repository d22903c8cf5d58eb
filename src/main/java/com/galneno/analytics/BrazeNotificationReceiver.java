/*
 * Reacts to the broadcast whose action is the app package name plus
 * ".intent.APPBOY_NOTIFICATION_OPENED" by reading a campaign name from the intent and passing it
 * to the analytics tracker. Its Gson and tracker fields are injected from the application's
 * component at the start of every onReceive, before the action is checked.
 */
package com.galneno.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.galneno.application.GalneNoApplication;
import com.galneno.application.ViewInjector;

import java.util.Map;

import javax.inject.Inject;

public final class BrazeNotificationReceiver extends BroadcastReceiver {

    @Inject
    Gson gson;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    public void onReceive(Context context, Intent intent) {
        injectDependencies(context);

        String intentAction = intent.getAction();

        String galneNoPackageName = context.getPackageName();
        String openedAction = galneNoPackageName + ".intent.APPBOY_NOTIFICATION_OPENED";

        // Calling equals on the built string means a null action simply fails the check.
        if (openedAction.equals(intentAction)) {
            trackNotificationOpened(intent, analyticsTracker);
        }
    }

    private void injectDependencies(Context context) {
        GalneNoApplication application =
                (GalneNoApplication) context.getApplicationContext();

        // If the application or its component is missing, the failure is logged to Crashlytics and
        // injection is skipped.
        if (application == null) {
            reportInjectionFailure();
            return;
        }

        ViewInjector viewInjector = application.getAppComponent();
        if (viewInjector == null) {
            reportInjectionFailure();
            return;
        }

        viewInjector.injectBrazeReceiver(this);
    }

    private void reportInjectionFailure() {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log("Unable to inject BrazeNotificationReceiver");
    }

    private void trackNotificationOpened(Intent intent, AnalyticsTracker tracker) {
        intent.getStringExtra("message_type");
        Bundle extras = intent.getExtras();

        if (extras != null) {
            String campaignName = extractCampaignName(extras);
            tracker.trackImageLoaded(campaignName);
        }
    }

    /**
     * Reads the "extra" string as JSON into a Map and returns its "campaign_name" entry; a missing
     * key gives an empty name. Any exception, such as malformed JSON or a non-string value, is
     * printed and also yields an empty name. Example: an extra of {"campaign_name":"Spring"}
     * returns "Spring".
     */
    private String extractCampaignName(Bundle bundle) {
        try {
            String campaignName = "";

            if (bundle.containsKey("extra")) {
                String extra = bundle.getString("extra");
                Map extraMap = gson.fromJson(extra, Map.class);
                if (extraMap.containsKey("campaign_name")) {
                    campaignName = (String) extraMap.get("campaign_name");
                }
            }
            return campaignName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
