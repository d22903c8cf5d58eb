package rosetta;

/**
 * The key under which a history list is kept.
 */
public interface HistoryKey {
}
