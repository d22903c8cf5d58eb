/*
 * Gives a starting value from the battery broadcast the system keeps, then follows power connected
 * and disconnected broadcasts while tracking runs.
 */
package rosetta;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Tracks whether the device is charging.
 */
public class CacheManager extends BroadcastTracker<Boolean> {
    CacheManager(Context context, AppExecutors taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readState() {
        Intent intent = batteryChanged();
        // A missing stored broadcast or a missing status extra gives -1, which counts as not
        // charging.
        int status = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    @Override
    IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        return filter;
    }

    @Override
    void onBroadcastReceive(Intent intent) {
        // Any action other than power connected, which here can only be disconnected, sets false.
        setState(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
    }
}
