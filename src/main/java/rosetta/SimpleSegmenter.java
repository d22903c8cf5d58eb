package rosetta;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text into words at whitespace, keeping each word's start offset. Used for scripts that
 * separate their words with spaces; WordSegmenter handles Chinese script.
 */
public final class SimpleSegmenter implements WordSegmentation {
    private final int[] offsets;
    private final String[] words;

    /**
     * Example: "ab  cd" gives "ab" at offset 0 and "cd" at offset 4.
     */
    public SimpleSegmenter(String text) {
        List<String> wordList = new ArrayList<>();
        List<Integer> offsetList = new ArrayList<>();
        int start = -1;
        for (int index = 0; index <= text.length(); index++) {
            boolean separator = index == text.length() || Character.isWhitespace(text.charAt(index));
            if (separator) {
                if (start >= 0) {
                    wordList.add(text.substring(start, index));
                    offsetList.add(start);
                    start = -1;
                }
            } else if (start < 0) {
                start = index;
            }
        }
        this.words = wordList.toArray(new String[0]);
        this.offsets = new int[offsetList.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = offsetList.get(i);
        }
    }

    @Override
    public int[] getOffsets() {
        return offsets;
    }

    /**
     * An out-of-range index gives -1 here, null from getWord, and -1 from getWordLength.
     */
    @Override
    public int getOffset(int i) {
        return i >= 0 && i < offsets.length ? offsets[i] : -1;
    }

    @Override
    public String getWord(int i) {
        return i >= 0 && i < words.length ? words[i] : null;
    }

    @Override
    public String[] getWords() {
        return words;
    }

    @Override
    public int getWordLength(int i) {
        return i >= 0 && i < words.length ? words[i].length() : -1;
    }
}
