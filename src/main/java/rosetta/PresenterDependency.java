package rosetta;

import android.content.SharedPreferences;

/**
 * Where the tracking session model of earlier app versions is stored, and how its values are read.
 */
public interface PresenterDependency {
    SharedPreferences getPreferences();

    /**
     * The stored JSON value under key as the given type, or null when it is absent or does not
     * parse.
     */
    <T> T readJson(String key, Class<T> type);
}
