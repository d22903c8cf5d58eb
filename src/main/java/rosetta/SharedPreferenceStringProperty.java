package rosetta;

import android.content.SharedPreferences;

/**
 * A String property backed by one SharedPreferences key, with a fixed default.
 */
public final class SharedPreferenceStringProperty {
    private final String key;
    private final SharedPreferences sharedPrefs;
    private final String defaultValue;

    public final String getValue(Object thisRef, wc5<?> property) {
        nb5.e(property, "property");
        String result = this.sharedPrefs.getString(this.key, this.defaultValue);
        // Falls back to the default if getString returns null.
        return result != null ? result : this.defaultValue;
    }

    public final void setValue(Object thisRef, wc5<?> property,
            String value) {
        nb5.e(property, "property");
        nb5.e(value, "value");
        // apply() writes to disk in the background; getString sees the new value at once.
        this.sharedPrefs.edit().putString(this.key, value).apply();
    }

    public SharedPreferenceStringProperty(String key,
                                          SharedPreferences sharedPrefs,
                                          String defaultValue) {
        nb5.e(key, "key");
        nb5.e(sharedPrefs, "sharedPrefs");
        nb5.e(defaultValue, "default");
        this.key = key;
        this.sharedPrefs = sharedPrefs;
        this.defaultValue = defaultValue;
    }

    /**
     * When bit 4 of mask is set, the default becomes "" and the passed default is ignored.
     */
    public SharedPreferenceStringProperty(String key, SharedPreferences sharedPrefs,
            String defaultValue, int mask, ib5 marker) {
        this(key, sharedPrefs, (mask & 4) != 0 ? "" : defaultValue);
    }
}
