// Stand-in for the listener interface of Xiaomi's GetApps referrer library, which no registry here
// serves. The AppsFlyer SDK implements it in a class that the JVM must link when AppsFlyerLib.init
// runs; the library's client class is left out on purpose, so the SDK's own Class.forName check
// finds no GetApps store on this host.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
