package rosetta;

import java.util.Map;

/**
 * Keeps the indexes of a text's words within a range.
 */
public interface WordIndexTracker {
    void setIndexRange(int start, int end);

    Map<String, Integer> getWordIndexes(int start, int end);

    void removeWord(String forWord);
}
