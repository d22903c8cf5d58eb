/*
 * Stores one CourseSettings value as JSON under a fixed SharedPreferences key. getValue and
 * setValue follow the Kotlin property-delegate shape and ignore thisRef.
 */
package rosetta;

import android.content.SharedPreferences;

import com.galneno.course.domain.model.CourseSettings;

import com.google.gson.Gson;

public final class CoursePreferenceDelegate {
    private final String key;
    private final SharedPreferences preferences;
    private final Gson gson;

    public CoursePreferenceDelegate(String key, SharedPreferences preferences,
                                    Gson gson) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(preferences, "preferences");
        Preconditions5.checkNotNullParameter(gson, "gson");
        this.key = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    public final CourseSettings getValue(Object thisRef,
                                         kotlin.reflect.KProperty<?> property) {
        Preconditions5.checkNotNullParameter(property, "property");
        CourseSettings preference;
        // A null parse result, or any exception while reading or parsing (such as malformed JSON),
        // falls back to CourseSettings.DEFAULT, so this getter never returns null.
        try {
            preference = this.gson.fromJson(this.preferences.getString(this.key, ""), CourseSettings.class);
            if (preference == null) {
                preference = CourseSettings.DEFAULT;
            }
        } catch (Exception e) {
            preference = CourseSettings.DEFAULT;
        }

        return preference;
    }


    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property,
                               CourseSettings coursePreference) {
        Preconditions5.checkNotNullParameter(property, "property");
        Preconditions5.checkNotNullParameter(coursePreference, "coursePreference");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getValue already sees the new JSON.
        this.preferences.edit().putString(this.key, this.gson.toJson((Object) coursePreference)).apply();
    }
}
