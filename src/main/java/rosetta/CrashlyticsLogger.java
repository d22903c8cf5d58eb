/*
 * Forwards the app's logging calls to Firebase Crashlytics. Messages become breadcrumb log lines,
 * flags and the region become custom keys, throwables are recorded as non-fatal exceptions, and
 * the user name becomes the Crashlytics user id. The logger methods reach Crashlytics inside
 * runSafely, so an Exception thrown while logging does not reach the caller.
 */
package rosetta;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import rx.functions.Action0;

public final class CrashlyticsLogger implements AnalyticsLogger2 {
    /**
     * TAG is the simple name of the AnalyticsLogger2 interface, not of this class.
     */
    private static final String TAG = AnalyticsLogger2.class.getSimpleName();

    /**
     * Each static helper fetches the Crashlytics singleton on every call. The log line is tag and
     * message joined by a colon, so tag "Auth" with "ok" logs "Auth:ok".
     */
    static void access$3700(String tag, String message) {
        FirebaseCrashlytics.getInstance().log(tag + ":" + message);
    }

    static void access$3900(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    static void access$4000(String key, boolean value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    static void access$4100(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    static void access$4200(String userId) {
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    /**
     * The region value is stored under the fixed custom key "user_webaccessId".
     */
    static void access$4300(String webAccessId) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_webaccessId", webAccessId);
    }

    /**
     * A null action is ignored, and any Exception the action throws is caught and dropped.
     */
    private void runSafely(Action0 action0) {
        try {
            if (action0 != null) {
                action0.call();
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * If the template does not fit its arguments, String.format throws and the unformatted
     * template is returned instead; "%d" with "x" yields "%d".
     */
    private String formatMessage(String message, Object... args) {
        try {
            message = String.format(message, args);
        } catch (Exception ignore) {
        }
        return message;
    }

    @Override
    public void logDebug(String message) {
        runSafely(() -> access$3700(TAG, message));
    }

    @Override
    public void logInfo(String key, String value) {
        runSafely(new StringPairAction(key, value));
    }

    @Override
    public void logError(String message, Throwable throwable) {
        logVerbose(message);
        logException(throwable);
    }

    @Override
    public void logEvent(LoggableEvent event) {
        logInfo(event.getTag(), event.getValue());
    }

    @Override
    public void logWarning(String key, String value) {
        // Unlike logInfo, the key here is used as the log-line tag, not as a custom key.
        runSafely(() -> access$3700(key, value));
    }

    @Override
    public void logVerbose(String message) {
        // Stored as a key-value pair under TAG, the simple name of AnalyticsLogger2.
        logInfo(TAG, message);
    }

    @Override
    public void logFlag(String key, boolean value) {
        runSafely(() -> access$4000(key, value));
    }

    @Override
    public void logException(Throwable throwable) {
        runSafely(() -> access$3900(throwable));
    }

    @Override
    public void logEventWithFormat(LoggableEvent event, String format, Object... args) {
        // With value "Lesson", format "id=%s" and argument "7", this logs "Lesson: id=7" under the
        // event's tag.
        logInfo(event.getTag(), event.getValue() + ": " + formatMessage(format, args));
    }

    @Override
    public void logTrace(String message) {
        runSafely(() -> access$3700(TAG, message));
    }

    @Override
    public void setUserName(String userName) {
        runSafely(() -> access$4200(userName));
    }

    @Override
    public void setRegion(String region) {
        runSafely(() -> access$4300(region));
    }
}
