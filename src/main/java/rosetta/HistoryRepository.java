/*
 * Contract for reading and storing history item lists by key; DEFAULT is a shared
 * DefaultHistoryRepository.
 */
package rosetta;

import java.util.List;

public interface HistoryRepository {
    HistoryRepository DEFAULT = new DefaultHistoryRepository();

    List<HistoryItem> get(HistoryKey key);

    void put(HistoryKey key, List<HistoryItem> value);
}
