/*
 * Stores and reads LessonSettings as JSON under one SharedPreferences key, through getValue and
 * setValue shaped like a Kotlin property delegate. Reads fall back to LessonSettings.DEFAULT, and
 * writes replace the stored JSON.
 */
package rosetta;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class UserPreferencesDelegate {
    private final String key;
    private final SharedPreferences preferences;
    private final Gson gson;

    public UserPreferencesDelegate(String key, SharedPreferences preferences, Gson gson) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(preferences, "preferences");
        Preconditions5.checkNotNullParameter(gson, "gson");
        this.key = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    public final LessonSettings getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        Preconditions5.checkNotNullParameter(property, "property");
        LessonSettings settings;
        try {
            // A missing key reads as empty text, and Gson returns null for that, which the check
            // below turns into DEFAULT. Malformed JSON throws and also yields DEFAULT.
            settings = this.gson.fromJson(this.preferences.getString(this.key, ""), LessonSettings.class);
            if (settings == null) {
                settings = LessonSettings.DEFAULT;
            }
        } catch (Exception e) {
            settings = LessonSettings.DEFAULT;
        }
        return settings;
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, LessonSettings userPreferences) {
        Preconditions5.checkNotNullParameter(property, "property");
        Preconditions5.checkNotNullParameter(userPreferences, "userPreferences");
        String json = this.gson.toJson(userPreferences);
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting failure.
        this.preferences.edit().putString(this.key, json).apply();
    }
}
