/*
 * Persists one ConfigSnapshot2 as Gson JSON under a single key in the "user_preference"
 * preferences obtained through SecurePreferencesProvider. Reads parse the stored string back;
 * writes replace it.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.galneno.secure_preferences.SecurePreferencesProvider;

public final class WelcomePacketStore {
    private static final String PREF_WELCOME_PACKET = "welcome_packet";
    private final Gson gson;
    private final SharedPreferences preferences;

    public WelcomePacketStore(AnalyticsLogger2 logger, Application application) {
        this.preferences = new SecurePreferencesProvider(logger).getPreferences(application, "user_preference");
        this.gson = new Gson();
    }

    public ConfigSnapshot2 getWelcomePacket() {
        try {
            // When nothing is stored the default empty string is parsed.
            return this.gson.fromJson(this.preferences.getString(PREF_WELCOME_PACKET, ""), ConfigSnapshot2.class);
        } catch (JsonParseException e) {
            // Unparseable data is deleted so later reads do not hit the same failure; apply writes
            // in the background.
            this.preferences.edit().remove(PREF_WELCOME_PACKET).apply();
            return null;
        }
    }

    public void saveWelcomePacket(ConfigSnapshot2 welcomePacket) {
        // Overwrites any earlier packet; apply commits asynchronously, so a failed write is not
        // reported.
        this.preferences.edit().putString(PREF_WELCOME_PACKET, this.gson.toJson(welcomePacket)).apply();
    }
}
