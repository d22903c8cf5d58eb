/*
 * Keeps one TrackingAuthResult in SharedPreferences as a Gson JSON string. getValue and setValue
 * use the same key, so a value written by setValue comes back from getValue as its Gson
 * round-trip. Neither method reads thisRef, and property is only checked for null; both exist to
 * fit the getter and setter shape of a delegate.
 */
package rosetta;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Property delegate that stores a TrackingAuthResult as JSON in SharedPreferences under key.
 */
public final class TrackingAuthPreference {
    private final String key;
    private final Gson gson;
    private final SharedPreferences preferences;

    public TrackingAuthPreference(String key, SharedPreferences preferences, Gson gson) {
        // Null arguments are rejected in the constructor, so both accessors can use the fields
        // without checks.
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(preferences, "preferences");
        Preconditions5.checkNotNullParameter(gson, "gson");
        this.key = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * A missing value, an empty string or unparsable JSON all yield TrackingAuthResult.DEFAULT, so this
     * never returns null.
     */
    public final TrackingAuthResult getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        Preconditions5.checkNotNullParameter(property, "property");
        try {
            // An empty string is used as the default so that a missing key goes through the same
            // null-to-DEFAULT path as a stored empty value.
            TrackingAuthResult settings2 = this.gson.fromJson(this.preferences.getString(this.key, ""), TrackingAuthResult.class);
            return settings2 == null ? TrackingAuthResult.DEFAULT : settings2;
        } catch (Exception e) {
            return TrackingAuthResult.DEFAULT;
        }
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, TrackingAuthResult trackingServiceAuthenticationResult) {
        Preconditions5.checkNotNullParameter(property, "property");
        Preconditions5.checkNotNullParameter(trackingServiceAuthenticationResult, "trackingServiceAuthenticationResult");
        String json = this.gson.toJson(trackingServiceAuthenticationResult);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getValue right after this call already sees the new JSON.
        this.preferences.edit().putString(this.key, json).apply();
    }
}
