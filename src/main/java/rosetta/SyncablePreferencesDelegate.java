/*
 * Stores one SyncMetadata object as JSON under a fixed SharedPreferences key. getValue and
 * setValue follow the shape of a Kotlin property delegate. Reads never throw: a null parse result
 * and any exception both yield SyncMetadata.getDefault().
 */
package rosetta;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class SyncablePreferencesDelegate {

    private final String key;

    private final SharedPreferences preferences;

    private final Gson gson;

    public SyncablePreferencesDelegate(final String key,
                                       final SharedPreferences preferences,
                                       final Gson gson) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(preferences, "preferences");
        Preconditions5.checkNotNullParameter(gson, "gson");

        this.key = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    public final SyncMetadata getValue(final Object thisRef,
                                       final kotlin.reflect.KProperty<?> property) {
        Preconditions5.checkNotNullParameter(property, "property");

        final SyncMetadata metadata;
        try {
            // Catching Exception covers malformed JSON as well as any other failure during the
            // read.
            metadata = gson.fromJson(preferences.getString(key, ""), SyncMetadata.class);
            return metadata == null ? SyncMetadata.getDefault() : metadata;
        } catch (final Exception e) {
            return SyncMetadata.getDefault();
        }
    }

    public final void setValue(final Object thisRef,
                               final kotlin.reflect.KProperty<?> property,
                               final SyncMetadata syncablePreferencesMetadata) {
        Preconditions5.checkNotNullParameter(property, "property");
        Preconditions5.checkNotNullParameter(syncablePreferencesMetadata, "syncablePreferencesMetadata");

        // apply updates memory at once and writes to disk in the background, so the outcome of the
        // write is not reported.
        preferences.edit().putString(key, gson.toJson(syncablePreferencesMetadata)).apply();
    }
}
