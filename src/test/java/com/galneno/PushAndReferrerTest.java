package com.galneno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appboy.AppboyFirebaseMessagingService;
import com.galneno.activity.HeartbeatResult;
import com.google.ads.conversiontracking.InstallReceiver;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import rosetta.HeartbeatReceiver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushAndReferrerTest {

    private static RemoteMessage message(String key, String value) {
        Bundle data = new Bundle();
        data.putString(key, value);
        data.putString("t", "Keep going");
        return new RemoteMessage(data);
    }

    @Test
    public void brazePushIsHandedToBrazeButUninstallTrackingIsNot() {
        GalneNoFirebaseMessagingService service = Robolectric.setupService(GalneNoFirebaseMessagingService.class);
        AppboyFirebaseMessagingService.lastBrazePushData = null;

        service.onMessageReceived(message("af-uinstall-tracking", "true"));
        assertNull(AppboyFirebaseMessagingService.lastBrazePushData);

        service.onMessageReceived(message("_ab", "true"));
        assertEquals("Keep going", AppboyFirebaseMessagingService.lastBrazePushData.get("t"));
    }

    @Test
    public void installReferrerReachesConversionTracking() {
        Context context = RuntimeEnvironment.getApplication();
        new MasterReferrerReceiver().onReceive(context,
                new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "utm_source=test"));

        assertEquals("utm_source=test", context.getSharedPreferences(InstallReceiver.PREFERENCES, Context.MODE_PRIVATE)
                .getString(InstallReceiver.KEY_REFERRER, null));
    }

    @Test
    public void heartbeatIsLogged() {
        ShadowLog.clear();
        new HeartbeatReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(HeartbeatReceiver.HEARTBEAT_ACTION).putExtra(HeartbeatReceiver.HEARTBEAT_ACTION, new HeartbeatResult()));

        assertTrue(ShadowLog.getLogsForTag("HeartbeatReceiver").get(0).msg.startsWith("heartbeat -> "));
    }
}
