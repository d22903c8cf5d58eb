/*
 * WordIndexTracker that ignores every update; for any range, getWordIndexes returns a new, empty,
 * mutable map.
 */
package rosetta;

import java.util.HashMap;
import java.util.Map;

public final class NoOpStatsListener implements WordIndexTracker {

    public void setIndexRange(int start, int end) {
    }

    public Map<String, Integer> getWordIndexes(int start, int end) {
        return new HashMap<>();
    }

    public void removeWord(String forWord) {
    }
}
