// Stand-in for the Braze (Appboy) SDK's com.appboy.AppboyFirebaseMessagingService (not served by any
// registry here): a Braze push (one carrying the "_ab" key) is kept as the last one handled.
package com.appboy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class AppboyFirebaseMessagingService {
    public static Map<String, String> lastBrazePushData;

    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!"true".equals(data.get("_ab"))) {
            return false;
        }
        lastBrazePushData = data;
        return true;
    }
}
