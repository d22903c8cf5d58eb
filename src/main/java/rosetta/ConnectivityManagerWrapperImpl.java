/*
 * Puts the system ConnectivityManager behind PlayerHolder. getPlayer hands back the active
 * network, and isEnabled reads it to tell whether the device is online.
 */
package rosetta;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Answers from the system ConnectivityManager: the active network, and whether it is connected.
 */
public final class ConnectivityManagerWrapperImpl implements PlayerHolder {
    private final ConnectivityManager connectivityManager;

    public ConnectivityManagerWrapperImpl(Context context, TelephonyManager telephonyManager) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkInfo getPlayer() {
        return connectivityManager.getActiveNetworkInfo();
    }

    @Override
    public boolean isEnabled() {
        NetworkInfo networkInfo = getPlayer();
        // getActiveNetworkInfo gives null when no network is active, and that case reads as not
        // connected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
