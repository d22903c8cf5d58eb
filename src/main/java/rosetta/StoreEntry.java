package rosetta;

/**
 * An entry an EntryStore keeps under its key.
 */
public class StoreEntry {
}
