package rosetta;

/**
 * Stores long and boolean values under string keys.
 */
public interface KeyValueStore {
    void putLong(String key, long value);
    void putBoolean(String key, boolean value);

    long getLong(String key);
    boolean getBoolean(String key);

    /**
     * Whatever value is stored under the key as given, or null.
     */
    Object getValue(String key);
}
