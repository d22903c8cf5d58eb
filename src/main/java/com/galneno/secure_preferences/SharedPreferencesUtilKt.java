/*
 * Static helpers that write SharedPreferences values chosen by their runtime type.
 * copyAllPreferences reads the source's entries with getAll and hands each one to putValue, while
 * clearPreferences empties a store. Every write uses its own editor and asynchronous apply, so a
 * copy issues one commit per entry.
 */
package com.galneno.secure_preferences;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;

public final class SharedPreferencesUtilKt {
    public static final void clearPreferences(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.apply();
    }

    public static final void copyAllPreferences(SharedPreferences preferences, SharedPreferences dest) {
        Map<String, ?> all = preferences.getAll();

        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            putValue(dest, key, value);
        }
    }

    public static final void putValue(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor;
        // Null takes the String branch, and putString with a null value removes the key, so a null
        // value deletes any existing entry.
        if (value == null ? true : value instanceof String) {
            editor = preferences.edit();
            editor.putString(key, (String) value);
            editor.apply();
        } else if (value instanceof Integer) {
            editor = preferences.edit();
            editor.putInt(key, ((Number) value).intValue());
            editor.apply();
        } else if (value instanceof Boolean) {
            editor = preferences.edit();
            editor.putBoolean(key, (Boolean) value);
            editor.apply();
        } else if (value instanceof Float) {
            editor = preferences.edit();
            editor.putFloat(key, ((Number) value).floatValue());
            editor.apply();
        } else if (value instanceof Long) {
            editor = preferences.edit();
            editor.putLong(key, ((Number) value).longValue());
            editor.apply();
        } else {
            // Other types, string sets among them, are only logged, so copyAllPreferences does not
            // carry them over.
            Log.e("SharedPreferencesUtil", "Unsupported Type: " + value);
        }
    }
}
