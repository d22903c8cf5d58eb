package rosetta;

/**
 * An entry an EntrySaver hands to its EntryRepository.
 */
public class Entry {
}
