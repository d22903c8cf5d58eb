// Stand-in for the listener interface of Google Play's Install Referrer library
// (com.android.installreferrer:installreferrer), which no registry here serves. The AppsFlyer SDK
// implements it in a class that the JVM must link when AppsFlyerLib.init runs; the library's
// client class is left out on purpose, so the SDK's own Class.forName check finds no referrer
// service on this host, as on a device without the Play Store.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
