/*
 * Extends GalneNoApplication; onCreate calls super.onCreate only when Play Core's missing-splits
 * manager did not disable the app.
 */
package com.galneno.application;

import com.google.android.play.core.missingsplits.MissingSplitsManagerFactory;

public class PlaystoreApplication extends GalneNoApplication {

    @Override
    public void onCreate() {
        // Skips initialization when required APK splits are missing.
        if (MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            return;
        }

        super.onCreate();
    }
}
