/*
 * Key-addressed store of StoreEntry objects supporting lookup, insertion and removal by string
 * key.
 */
package rosetta;

public interface EntryStore {
    StoreEntry getEntry(final String key);

    void putEntry(final StoreEntry entry);

    void removeEntry(final String key);
}
