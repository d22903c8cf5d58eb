/*
 * Exposes one boolean SharedPreferences entry as a Kotlin property delegate. getValue and setValue
 * ignore their owner and property arguments and use only the key given at construction.
 */
package rosetta;

import android.content.SharedPreferences;

/**
 * Property delegate that stores one boolean under key; a missing key reads as defaultValue.
 */
public final class TrainingPlanSyncedPreference {
    private final String key;
    private final SharedPreferences preferences;
    private final boolean defaultValue;

    public TrainingPlanSyncedPreference(String key, SharedPreferences preferences, boolean defaultValue) {
        this.key = key;
        this.preferences = preferences;
        this.defaultValue = defaultValue;
    }

    public final boolean getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, boolean value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getValue already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
