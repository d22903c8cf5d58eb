package rosetta;

import android.util.Log;

/**
 * The crash reporter's own log: its messages go to the system log under one tag.
 */
public class CrashlyticsLogger2 {
    private static final CrashlyticsLogger2 LOGGER = new CrashlyticsLogger2("FirebaseCrashlytics");

    private final String tag;

    CrashlyticsLogger2(String tag) {
        this.tag = tag;
    }

    public static CrashlyticsLogger2 getLogger() {
        return LOGGER;
    }

    public void debug(String text) {
        Log.d(tag, text);
    }

    public void warn(String text) {
        Log.w(tag, text);
    }
}
