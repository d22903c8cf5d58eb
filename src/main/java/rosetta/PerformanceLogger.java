/*
 * Lazily created singleton that writes messages to the Android log at info, debug, error or
 * warning level under one fixed tag.
 */
package rosetta;

import android.util.Log;

class PerformanceLogger {

    private static String TAG = "FirebasePerformance";

    private static PerformanceLogger instance;

    private PerformanceLogger() {

    }

    public static PerformanceLogger getInstance() {
        // Locking on the class makes the null check and creation atomic, so concurrent first calls
        // share one instance.
        synchronized (PerformanceLogger.class) {
            if(instance == null) {
                instance = new PerformanceLogger();
            }
            return instance;
        }
    }

    void logInfo(String message) {
        Log.i(TAG, message);
    }

    void logDebug(String message) {
        Log.d(TAG, message);
    }

    void logError(String message) {
        Log.e(TAG, message);
    }

    void logWarning(String message) {
        Log.w(TAG, message);
    }
}
