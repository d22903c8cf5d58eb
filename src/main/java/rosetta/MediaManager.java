/*
 * Reports whether storage is not low. readState reads the current sticky storage broadcast at
 * once, and later STORAGE_OK or STORAGE_LOW broadcasts update the state through setState.
 */
package rosetta;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tracks whether the device's storage is not low.
 */
public class MediaManager extends BroadcastTracker<Boolean> {
    MediaManager(Context context, AppExecutors taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readState() {
        Intent intent = appContext.registerReceiver(null, getIntentFilter());
        // When no sticky broadcast exists yet, storage counts as not low.
        return intent == null || !Intent.ACTION_DEVICE_STORAGE_LOW.equals(intent.getAction());
    }

    @Override
    IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_OK);
        filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
        return filter;
    }

    @Override
    void onBroadcastReceive(Intent intent) {
        // Only STORAGE_OK gives true; STORAGE_LOW, the filter's other action, gives false.
        setState(Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction()));
    }
}
