/*
 * LogWriter that writes at Android's error level. Null tag or message are rejected by the Kotlin
 * checks before Log.e runs.
 */
package rosetta;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogWriter implements LogWriter {
    @Override
    public void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e(tag, message);
    }
}
