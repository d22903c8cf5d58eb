package rosetta;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import rx.functions.Action0;

/**
 * Every public call goes through runSafely, so a failing crash reporter never throws into the
 * caller.
 */
public final class CrashlyticsLogger implements CrashLogger {
    private static final String TAG = CrashLogger.class.getSimpleName();

    /**
     * Writes one log line as tag and message joined by a colon, e.g. "Home:opened".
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

    static void access$4300(String webAccessId) {
        FirebaseCrashlytics.getInstance().setCustomKey("user_webaccessId", webAccessId);
    }

    /**
     * A null action does nothing, and any Exception is swallowed; Errors still propagate.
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
     * If formatting fails because of a bad pattern or mismatched args, the unformatted string is
     * returned.
     */
    private String formatMessage(String message, Object... args) {
        try {
            message = String.format(message, args);
        } catch (Exception ignore) {
        }
        return message;
    }

    @Override
    public void logMessage(String message) {
        runSafely(new MessageAction(message));
    }

    @Override
    public void logKeyValue(String key, String value) {
        runSafely(new StringPairAction(key, value));
    }

    /**
     * Two separately guarded calls, so a failure logging the message still lets the throwable be
     * recorded.
     */
    @Override
    public void logException(String message, Throwable throwable) {
        logInfo(message);
        recordThrowable(throwable);
    }

    @Override
    public void logEntry(LoggableEvent event) {
        logKeyValue(event.getTag(), event.getValue());
    }

    @Override
    public void logAttribute(String key, String value) {
        runSafely(new AttributeAction(key, value));
    }

    @Override
    public void logInfo(String message) {
        // Info messages are stored as a key-value pair under TAG, the simple name of CrashLogger.
        logKeyValue(TAG, message);
    }

    @Override
    public void setFlag(String key, boolean value) {
        runSafely(new FlagAction(key, value));
    }

    @Override
    public void recordThrowable(Throwable throwable) {
        runSafely(new ThrowableAction(throwable));
    }

    @Override
    public void logFormatted(LoggableEvent event, String format, Object... args) {
        // E.g. value "opened", format "id=%d", args 5 gives "opened: id=5".
        logKeyValue(event.getTag(), event.getValue() + ": " + formatMessage(format, args));
    }

    @Override
    public void logWarning(String message) {
        runSafely(new WarningAction(message));
    }
}
