package rosetta;

/**
 * Stores long and boolean values under string keys. The setters carry a "2" suffix.
 */
public interface KeyValueStore {
    void putLong2(String key, long value);
    void putBoolean2(String key, boolean value);

    long getLong(String key);
    boolean getBoolean(String key);
}
