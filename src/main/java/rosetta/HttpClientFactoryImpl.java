package rosetta;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id is a random UUID made on first use and kept in the "session_client" preferences, so it
 * stays the same for the installation.
 */
public final class HttpClientFactoryImpl implements HttpClientFactory {
    private static final String KEY_CLIENT_ID = "client_id";

    private final SharedPreferences preferences;
    private final AnalyticsLogger2 logger;

    public HttpClientFactoryImpl(Application application, AnalyticsLogger2 logger) {
        this.preferences = application.getSharedPreferences("session_client", Context.MODE_PRIVATE);
        this.logger = logger;
    }

    @Override
    public String create() {
        String clientId = preferences.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_CLIENT_ID, clientId).apply();
            logger.logDebug("Created session client id");
        }
        return clientId;
    }
}
