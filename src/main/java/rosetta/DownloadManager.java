/*
 * Keeps a NetworkState current. readState queries ConnectivityManager, getIntentFilter subscribes
 * to connectivity-change broadcasts, and each broadcast replaces the state with a fresh reading
 * through setState.
 */
package rosetta;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tracks the device's network: connected, metered, and not roaming.
 */
public class DownloadManager extends BroadcastTracker<NetworkState> {
    private final ConnectivityManager connectivityManager;

    DownloadManager(Context context, AppExecutors taskExecutor) {
        super(context, taskExecutor);
        // appContext comes from BroadcastTracker, so the super call must run first.
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public NetworkState readState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network, info is null, so connected and not-roaming both come out false,
        // while metered is still read from the manager.
        return new NetworkState(info != null && info.isConnected(), connectivityManager.isActiveNetworkMetered(),
                info != null && !info.isRoaming());
    }

    @Override
    IntentFilter getIntentFilter() {
        return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    }

    @Override
    void onBroadcastReceive(Intent intent) {
        // The intent's contents are ignored; the state is read again from the manager.
        setState(readState());
    }
}
