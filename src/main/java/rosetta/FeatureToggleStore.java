/*
 * Backs the toggle screen. getSessions pairs each known flag, in list order, with its stored or
 * default state. setSessionEnabled writes a boolean under the key it is given, so a later read of
 * a flag with that id returns the written value.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.galneno.secure_preferences.SecurePreferencesProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the toggled state of each known feature in the "feature_toggles" secure preferences. A
 * feature never toggled has its flag's default value.
 */
public final class FeatureToggleStore implements PracticeStore {
    private final SharedPreferences preferences;
    private final List<FeatureFlag> features;

    public FeatureToggleStore(Application application, SecurePreferencesProvider securePreferencesFactory, List<FeatureFlag> features) {
        this.preferences = securePreferencesFactory.getPreferences(application, "feature_toggles");
        this.features = features;
    }

    @Override
    public List<PracticeSession> getSessions() {
        List<PracticeSession> sessions = new ArrayList<>(features.size());
        for (FeatureFlag feature : features) {
            sessions.add(new PracticeSession(feature, isAvailable(feature)));
        }
        return sessions;
    }

    @Override
    public boolean isAvailable(FeatureFlag featureFlag) {
        // Looks up by feature id; a flag whose id was never written, for example one with default
        // true, reports true.
        return preferences.getBoolean(featureFlag.getFeatureId(), featureFlag.getDefaultValue());
    }

    @Override
    public void setSessionEnabled(String sessionId, boolean enabled) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getSessions call right after already sees the change.
        preferences.edit().putBoolean(sessionId, enabled).apply();
    }
}
