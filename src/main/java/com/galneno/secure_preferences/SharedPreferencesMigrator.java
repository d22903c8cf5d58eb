/*
 * Moves every entry of one SharedPreferences into another once, guarded by a boolean kept under
 * migrationKey in a separate store named "migrations" that SecurePreferencesProvider supplies.
 * migrate() copies a snapshot of the old entries, writing each value of a supported type to the
 * new store and queuing its removal from the old one. It then applies the removals and sets the
 * flag. An entry that fails is logged and stays in the old store while the others go on; an error
 * outside the loop is wrapped in SharedPreferencesMigrationException and logged rather than
 * thrown. The constructor already opens the migrations store, so it can itself trigger the
 * provider's own encrypted migration.
 */
package com.galneno.secure_preferences;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UnknownFormatConversionException;

import rosetta.AnalyticsLogger2;

public final class SharedPreferencesMigrator {

    private final SharedPreferences oldPreferences;
    private final SharedPreferences newPreferences;
    private final SharedPreferences migrationPreferences;
    private final String migrationKey;
    private final AnalyticsLogger2 activityLogger;

    public SharedPreferencesMigrator(final SharedPreferences oldPreferences,
                                     final SharedPreferences newPreferences,
                                     final Application application,
                                     final String migrationKey,
                                     final AnalyticsLogger2 activityLogger,
                                     final SecurePreferencesProvider securePreferencesProvider) {
        this.oldPreferences = oldPreferences;
        this.newPreferences = newPreferences;
        // A single "migrations" store holds the flags of all migrators, so each migrator needs a
        // distinct migrationKey.
        this.migrationPreferences =
            securePreferencesProvider.getPreferences(application, "migrations");
        this.migrationKey = migrationKey;
        this.activityLogger = activityLogger;
    }

    public void migrate() {
        try {
            // The flag defaults to false, so the first call migrates and later calls return at
            // once.
            if (!migrationPreferences.getBoolean(migrationKey, false)) {
                // The snapshot is taken first; entries are removed from the old store only after
                // they have been written to the new one.
                Map<String, Object> entries = new HashMap<String, Object>(this.oldPreferences.getAll());
                // Collects the removals of entries that were written to the new store.
                SharedPreferences.Editor oldEditor = this.oldPreferences.edit();

                for (Map.Entry<String, Object> current : entries.entrySet()) {
                    try {
                        if (current != null) {
                            String key = current.getKey();
                            Object value = current.getValue();
                            // Null values are skipped before any removal is queued, so they stay
                            // in the old store. Example: old {"name":"x","count":3,"tag":null}
                            // writes name and count to the new store, removes those two from the
                            // old one, and leaves tag.
                            if (value == null) {
                                continue;
                            }

                            // The element type of the set is not checked; string sets are the only
                            // sets SharedPreferences stores.
                            if (value instanceof Set) {
                                this.newPreferences.edit().putStringSet(key, (Set<String>) value).apply();
                            } else if (value instanceof Boolean) {
                                this.newPreferences.edit().putBoolean(key, (Boolean) value).apply();
                            } else if (value instanceof String) {
                                this.newPreferences.edit().putString(key, (String) value).apply();
                            } else if (value instanceof Float) {
                                this.newPreferences.edit().putFloat(key, (Float) value).apply();
                            } else if (value instanceof Integer) {
                                this.newPreferences.edit().putInt(key, (Integer) value).apply();
                            } else {
                                // Any other type throws here and the inner catch logs it, so that
                                // entry is neither copied nor removed.
                                if (!(value instanceof Long)) {
                                    throw new UnknownFormatConversionException("");
                                }

                                this.newPreferences.edit().putLong(key, (Long) value).apply();
                            }
                            // Queued only after the put succeeded; all queued removals are applied
                            // as one batch after the loop.
                            oldEditor.remove(key);
                        }
                    } catch (Exception e) {
                        this.activityLogger.logDebug("Inner error in shared preferences migration.");
                        this.activityLogger.logException(e);
                    }
                }
                oldEditor.apply();
                // Set even when some entries failed, so those entries stay behind in the old store
                // and are not retried.
                this.migrationPreferences.edit().putBoolean(this.migrationKey, true).apply();
            }
        } catch (Exception e) {
            this.activityLogger.logException(
                    new SharedPreferencesMigrationException("Error in shared preferences migration.", e));
        }
    }
}
