/*
 * In-memory map of history lists keyed by HistoryKey; nothing survives the process.
 */
package rosetta;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps each history list in memory under its key.
 */
final class DefaultHistoryRepository implements HistoryRepository {
    private final Map<HistoryKey, List<HistoryItem>> histories = new HashMap<>();

    /**
     * Synchronized on this, so a get and a put never overlap.
     */
    @Override
    public synchronized List<HistoryItem> get(HistoryKey key) {
        // Returns null for a key that was never put.
        return histories.get(key);
    }

    @Override
    public synchronized void put(HistoryKey key, List<HistoryItem> value) {
        histories.put(key, value);
    }
}
