package rosetta;

import android.util.Log;

/**
 * Reports the errors of the status sources it watches, each under its source's key.
 */
public final class TypingEventMonitor {
    private static final String TAG = "TypingEventMonitor";

    public void handleError(StatusSource source, Throwable throwable) {
        Log.e(TAG, source.getKey(), throwable);
    }
}
