// Stand-in for the Google Ads conversion tracking SDK's com.google.ads.conversiontracking.InstallReceiver
// (the SDK is not served by any registry here): keeps the install referrer of an INSTALL_REFERRER
// broadcast in its preferences, where the conversion report would read it.
package com.google.ads.conversiontracking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReceiver extends BroadcastReceiver {
    public static final String PREFERENCES = "google_conversion_tracking";
    public static final String KEY_REFERRER = "referrer";

    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra(KEY_REFERRER);
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction()) && referrer != null) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(KEY_REFERRER, referrer).apply();
        }
    }
}
