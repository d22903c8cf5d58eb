/*
 * Word-to-index map that is queried and configured by start and end positions, with removal of
 * single words.
 */
package rosetta;

import java.util.Map;

public interface WordIndexStore {
    Map<String, Integer> getWordIndexes(int start, int end);

    void removeWord(String word);

    void setIndexRange(int start, int end);
}
