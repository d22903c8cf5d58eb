/*
 * Timestamps from SystemClock.elapsedRealtime: milliseconds since boot, counting deep sleep, and
 * not changed by wall-clock changes.
 */
package rosetta;

import android.os.SystemClock;

public class SystemClockSource implements Timestamped {
    @Override
    public long getTimestamp() {
        return SystemClock.elapsedRealtime();
    }
}
