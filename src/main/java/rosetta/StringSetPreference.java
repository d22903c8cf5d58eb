package rosetta;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

public final class StringSetPreference {
    private final String key;
    private final SharedPreferences sharedPrefs;

    public StringSetPreference(String key, SharedPreferences sharedPrefs) {
        this.key = key;
        this.sharedPrefs = sharedPrefs;
    }

    public final Set<String> getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        // Never returns null: a missing key yields a new empty LinkedHashSet.
        Set<String> set = sharedPrefs.getStringSet(key, new LinkedHashSet<String>());
        return set != null ? set : new LinkedHashSet<String>();
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, Set<String> value) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPrefs.edit().putStringSet(key, value).apply();
    }
}
