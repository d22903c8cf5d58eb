/*
 * Static wrappers around android.util.Log that prefix every tag with "TransportRuntime.". debug,
 * debugFormat and warn format the message with String.format before logging.
 */
package rosetta;

import android.util.Log;

public final class TransportLogger {
    public static void debug(String tag, String message, Object obj) {
        // The message is formatted even when debug output is filtered; a bad pattern throws
        // IllegalFormatException.
        Log.d(tag(tag), String.format(message, obj));
    }

    public static void debugFormat(String tag, String message, Object... args) {
        Log.d(tag(tag), String.format(message, args));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag(tag), message, throwable);
    }

    private static String tag(String tag) {
        // For example, the tag "Uploader" becomes "TransportRuntime.Uploader".
        return "TransportRuntime." + tag;
    }

    public static void info(String tag, String message) {
        Log.i(tag(tag), message);
    }

    public static void warn(String tag, String message, Object obj) {
        Log.w(tag(tag), String.format(message, obj));
    }
}
