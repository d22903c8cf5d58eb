package rosetta;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A tracker whose state follows system broadcasts; the receiver is registered only while tracking.
 */
public abstract class BroadcastTracker<T> extends ConstraintTracker<T> {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    BroadcastTracker(Context context, AppExecutors taskExecutor) {
        super(context, taskExecutor);
    }

    // The last battery broadcast the system kept, or null.
    Intent batteryChanged() {
        return appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    abstract IntentFilter getIntentFilter();

    abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
