package rosetta;

import android.os.SystemClock;
import android.util.Log;

/**
 * A named timer: start() marks the beginning of a tracked span, stop() logs how long it ran under
 * the tracker's name. Stopping a tracker that was not started logs nothing.
 */
public final class Tracker {
    private static final String TAG = "Tracker";

    private final String name;
    private long startedAt = -1;

    public Tracker(String name) {
        this.name = name;
    }

    public synchronized boolean isStarted() {
        return startedAt >= 0;
    }

    public synchronized void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt >= 0) {
            Log.d(TAG, name + ": " + (SystemClock.elapsedRealtime() - startedAt) + " ms");
            startedAt = -1;
        }
    }
}
