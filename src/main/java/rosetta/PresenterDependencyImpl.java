/*
 * Gets the preferences store once through SecurePreferencesProvider and decodes stored JSON
 * strings with Gson into the type the caller asks for.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.google.gson.Gson;

/**
 * Reads the "tracking_session_model" secure preferences. A value that does not parse is logged and
 * read as absent.
 */
public final class PresenterDependencyImpl implements PresenterDependency {
    private static final String PREFERENCES_NAME = "tracking_session_model";

    private final Gson gson;
    private final AnalyticsLogger2 logger;
    private final SharedPreferences preferences;

    public PresenterDependencyImpl(Gson gson, Application application, AnalyticsLogger2 logger, SecurePreferencesProvider securePreferences) {
        this.gson = gson;
        this.logger = logger;
        // Fetched once and kept, so getPreferences and readJson always work on the same store
        // instance.
        this.preferences = securePreferences.getPreferences(application, PREFERENCES_NAME);
    }

    @Override
    public SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public <T> T readJson(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        // A missing key returns null before Gson runs, so absence is never logged.
        if (json == null) {
            return null;
        }
        // Gson reports malformed JSON with runtime exceptions such as JsonSyntaxException.
        // Catching RuntimeException turns any runtime failure during parsing into a logged null; a
        // stored JSON literal null also gives null.
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            logger.logException(e);
            return null;
        }
    }
}
