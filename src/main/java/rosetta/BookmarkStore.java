/*
 * Persists integer values by string key in a private SharedPreferences file named by PREFS_NAME,
 * giving IntStore a storage backend.
 */
package rosetta;

import android.content.Context;
import android.content.SharedPreferences;

public final class BookmarkStore implements IntStore {
    private static final String PREFS_NAME = "phrasebook_bookmarks";
    private static final int MODE = Context.MODE_PRIVATE;

    private final SharedPreferences prefs;

    public BookmarkStore(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, MODE);
    }

    @Override
    public int get(String key) {
        // A key that was never stored reads as 0.
        return prefs.getInt(key, 0);
    }

    @Override
    public void put(String key, int value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so it does not block the caller.
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public void clear() {
        // Removes every key in this preferences file, not only the ones this class wrote.
        prefs.edit().clear().apply();
    }
}
