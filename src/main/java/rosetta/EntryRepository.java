package rosetta;

/**
 * Where an EntrySaver stores its entries.
 */
public interface EntryRepository {
    void store(Entry entry);
}
