/*
 * Answers whether the device has any connected network; it is checked before the login page loads.
 */
package com.galneno.auth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    /**
     * A null context gives false. Mobile and Wi-Fi are checked by type first, then the active
     * network, so a connection of another kind still counts; any one of them being connected gives
     * true.
     */
    public static boolean isNetworkAvailable(final Context context) {
        if (context == null) {
            return false;
        }
        final ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((activeNetwork != null && activeNetwork.isConnected())
                || (wifiNetwork != null && wifiNetwork.isConnected())) {
            return true;
        }
        final NetworkInfo androidNetwork = connectivityManager.getActiveNetworkInfo();
        if (androidNetwork != null && androidNetwork.isConnected()) {
            return true;
        }
        return false;
    }
}
