/*
 * Keeps per-permission flags and timestamps in the private permission_preferences file. Each
 * permission key gets a distinct prefix, so a flag and a timestamp for the same key never collide.
 * A key never stored reads as 0 or false.
 */
package rosetta;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class PermissionPreferences implements KeyValueStore {
    private final SharedPreferences preferences;

    public PermissionPreferences(Application application) {
        preferences = application.getSharedPreferences("permission_preferences", Context.MODE_PRIVATE);
    }

    @Override
    public void putBoolean(String permissionKey, boolean askedPermission) {
        // apply updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putBoolean("asked_permission_" + permissionKey, askedPermission).apply();
    }

    @Override
    public void putLong(String permissionKey, long timeStamp) {
        preferences.edit().putLong("last_shown_permission_" + permissionKey, timeStamp).apply();
    }

    @Override
    public long getLong(String permissionKey) {
        return preferences.getLong("last_shown_permission_" + permissionKey, 0L);
    }

    @Override
    public boolean getBoolean(String permissionKey) {
        return preferences.getBoolean("asked_permission_" + permissionKey, false);
    }

    @Override
    public Object getValue(String key) {
        // Looks up the raw key with no prefix, so reading a stored flag here needs the full
        // prefixed name; a missing key yields null.
        return preferences.getAll().get(key);
    }
}
