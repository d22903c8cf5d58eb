package rosetta;

import android.util.Log;

/**
 * Writes at error priority after rejecting a null tag or message.
 */
public final class ErrorLogger4 implements LogWriter {
    @Override
    public void log(String tag, String message) {
        RuntimeChecks.checkParameterNotNull(tag, "tag");
        RuntimeChecks.checkParameterNotNull(message, "message");
        Log.e(tag, message);
    }
}
