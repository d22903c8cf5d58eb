package rosetta;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.io.File;

/**
 * StorageManagers' second tracker: whether the battery is not low. Also holds the plain-file name filter step.
 */
public final class FileManager extends BroadcastTracker<Boolean> {
    FileManager(Context context, AppExecutors taskExecutor) {
        super(context, taskExecutor);
    }

    @Override
    public Boolean readState() {
        Intent intent = batteryChanged();
        if (intent == null) {
            return false;
        }
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1) == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f;
    }

    @Override
    IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        return filter;
    }

    @Override
    void onBroadcastReceive(Intent intent) {
        setState(Intent.ACTION_BATTERY_OKAY.equals(intent.getAction()));
    }

    // Accepts the names of plain files in the directory (no sub-directories).
    static boolean access$4200(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
