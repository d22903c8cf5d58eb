package com.galneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appboy.AppboyFirebaseMessagingService;
import com.appsflyer.AFLogger;
import com.appsflyer.AppsFlyerLib;
import com.galneno.activity.HeartbeatResult;
import com.galneno.analytics.BrazeNotificationReceiver;
import com.google.ads.conversiontracking.InstallReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import rosetta.HeartbeatReceiver;

/**
 * Push and system broadcasts in the program's Application: the manifest's messaging service hands a
 * refreshed token to AppsFlyer and a Braze push to Braze, and the opened-notification, install-referrer
 * and heartbeat broadcasts reach the manifest's receivers.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndReferrerTest {

    private static RemoteMessage message(String key) {
        Bundle data = new Bundle();
        data.putString(key, "true");
        data.putString("t", "Keep going");
        return new RemoteMessage(data);
    }

    @Test
    public void pushGoesToAppsFlyerAndBrazeAndItsOpeningIsTracked() {
        Application app = RuntimeEnvironment.getApplication();
        GalneNoFirebaseMessagingService service = Robolectric.setupService(GalneNoFirebaseMessagingService.class);

        // AppsFlyer keeps one instance per process, which the earlier tests' Applications share: its log tells.
        AppsFlyerLib.getInstance().setLogLevel(AFLogger.LogLevel.INFO);
        service.onNewToken("token-1");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> String.valueOf(log.msg).endsWith("Refreshed Token = token-1")));

        AppboyFirebaseMessagingService.lastBrazePushData = null;
        service.onMessageReceived(message("af-uinstall-tracking"));
        assertNull(AppboyFirebaseMessagingService.lastBrazePushData);
        service.onMessageReceived(message("_ab"));
        assertEquals("Keep going", AppboyFirebaseMessagingService.lastBrazePushData.get("t"));

        // The receiver takes its tracker from the graph on each broadcast; without it the tracking call fails.
        Intent opened = new Intent(app.getPackageName() + ".intent.APPBOY_NOTIFICATION_OPENED")
                .putExtra("extra", "{\"campaign_name\":\"Spring\"}");
        assertTrue(shadowOf(app).getReceiversForIntent(opened).get(0) instanceof BrazeNotificationReceiver);
        app.sendBroadcast(opened);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void installReferrerAndHeartbeatReachTheirReceivers() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowLog.clear();

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=test"));
        app.sendBroadcast(new Intent(HeartbeatReceiver.HEARTBEAT_ACTION).putExtra(HeartbeatReceiver.HEARTBEAT_ACTION, new HeartbeatResult()));
        ShadowLooper.idleMainLooper();

        assertEquals("utm_source=test", app.getSharedPreferences(InstallReceiver.PREFERENCES, Context.MODE_PRIVATE)
                .getString(InstallReceiver.KEY_REFERRER, null));
        assertTrue(ShadowLog.getLogsForTag("HeartbeatReceiver").get(0).msg.startsWith("heartbeat -> "));
    }
}
