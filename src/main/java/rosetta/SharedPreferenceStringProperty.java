/*
 * Backs a String property with a single SharedPreferences key. getValue reads the key with a
 * fallback, and setValue writes it through apply, which commits to memory at once and to disk in
 * the background. Both ignore thisRef.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class SharedPreferenceStringProperty {
    private final String key;
    private final SharedPreferences sharedPrefs;
    private final String defaultValue;

    public final String getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        String result = this.sharedPrefs.getString(this.key, this.defaultValue);
        // Falls back again if getString yields null, so the getter never returns null.
        return result != null ? result : this.defaultValue;
    }

    public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property,
            String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.sharedPrefs.edit().putString(this.key, value).apply();
    }

    public SharedPreferenceStringProperty(String key,
                                          SharedPreferences sharedPrefs,
                                          String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        this.key = key;
        this.sharedPrefs = sharedPrefs;
        this.defaultValue = defaultValue;
    }

    /**
     * Bit 4 of mask means the caller omitted defaultValue, which then becomes an empty string. A
     * mask of 4 ignores the value passed, while a mask of 0 keeps it.
     */
    public SharedPreferenceStringProperty(String key, SharedPreferences sharedPrefs,
            String defaultValue, int mask, DefaultConstructorMarker marker) {
        this(key, sharedPrefs, (mask & 4) != 0 ? "" : defaultValue);
    }
}
