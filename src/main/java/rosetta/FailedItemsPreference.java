/*
 * Keeps one FailedItems value as Gson JSON under a single SharedPreferences key. getValue and
 * setValue have Kotlin property-delegate signatures; they ignore the owner object and only
 * null-check the property. Reads never surface parse errors, and writes of the EMPTY instance
 * delete the key instead of storing JSON.
 */
package rosetta;

import android.content.SharedPreferences;

public final class FailedItemsPreference {
    private final String preferenceKey;
    private final SharedPreferences preferences;
    private final com.google.gson.Gson gson;

    public FailedItemsPreference(String key, SharedPreferences preferences,
                                 com.google.gson.Gson gson) {
        Preconditions5.checkNotNull(key, "key");
        Preconditions5.checkNotNull(preferences, "preferences");
        Preconditions5.checkNotNull(gson, "gson");
        this.preferenceKey = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    // Falls back to the empty value when nothing is stored or the stored JSON cannot be read.
    public final FailedItems getValue(Object ob, kotlin.reflect.KProperty<?> kProperty) {
        Preconditions5.checkNotNull(kProperty, "property");
        FailedItems result;
        try {
            // A missing key yields an empty string; Gson returns null for empty input, which the
            // next step maps to EMPTY.
            String json = this.preferences.getString(this.preferenceKey, "");
            FailedItems failedItems = this.gson.fromJson(json, FailedItems.class);
            result = failedItems != null ? failedItems : FailedItems.EMPTY;
        } catch (Exception e) {
            result = FailedItems.EMPTY;
        }

        return result;
    }

    public final void setValue(Object ob, kotlin.reflect.KProperty<?> kProperty, FailedItems failedItems) {
        Preconditions5.checkNotNull(kProperty, "property");
        Preconditions5.checkNotNull(failedItems, "failedItems");
        SharedPreferences.Editor editor = this.preferences.edit();
        // This is an identity check: only the EMPTY instance removes the key, while an equal but
        // separate object is still serialized.
        if (failedItems == FailedItems.EMPTY) {
            editor.remove(this.preferenceKey);
        } else {
            editor.putString(this.preferenceKey, this.gson.toJson(failedItems));
        }

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getValue already sees the change.
        editor.apply();
    }
}
