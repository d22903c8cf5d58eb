package rosetta;

/**
 * One entry of a history list.
 */
public interface HistoryItem {
}
