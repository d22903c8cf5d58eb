package com.galneno;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MasterReferrerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hands every broadcast, with its context and intent, to InstallReceiver unchanged; this receiver adds
        // nothing else.
        new com.google.ads.conversiontracking.InstallReceiver().onReceive(context, intent);
    }
}
