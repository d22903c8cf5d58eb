/*
 * Handles incoming push messages and token refreshes. Messages whose data contains the
 * af-uinstall-tracking key stop here; every other message goes to the Firebase base handler and
 * then to the Braze handler. Each refreshed token is passed to the base class and also registered
 * with AppsFlyer as the uninstall-tracking token.
 */
package com.galneno;

import com.appboy.AppboyFirebaseMessagingService;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import rosetta.Preconditions5;

public final class GalneNoFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Preconditions5.checkParameterNotNull(remoteMessage, "remoteMessage");

        if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
            // Uninstall-tracking messages are not passed on
            return;
        }
        super.onMessageReceived(remoteMessage);
        AppboyFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage);
    }

    @Override
    public void onNewToken(String refreshedToken) {
        Preconditions5.checkParameterNotNull(refreshedToken, "refreshedToken");
        super.onNewToken(refreshedToken);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), refreshedToken);
    }
}
