/*
 * Splits a string into words at construction and keeps each word's start index into the string.
 * segment walks the text once, closing a word at each separator char and starting a new word at
 * every char at or above CJK_START. addWord drops empty spans and spans made only of ASCII
 * punctuation. The getters then read the two parallel arrays, returning -1 or null for an
 * out-of-range index.
 */
package rosetta;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class WordSegmenter implements WordSegmentation {

    private static final int BYTE_ORDER_MARK = 65279;
    private static final char EXCLAMATION = '!';
    private static final int FULLWIDTH_EXCLAMATION = 65281;
    private static final int FULLWIDTH_COLON = 65306;
    private static final int FULLWIDTH_COMMA = 65292;
    private static final int FULLWIDTH_QUESTION_MARK = 65311;
    private static final int HALFWIDTH_FULL_STOP = 65377;
    private static final int IDEOGRAPHIC_COMMA = 12289;
    private static final int IDEOGRAPHIC_FULL_STOP = 12290;
    private static final int LEFT_DOUBLE_QUOTE = 8220;
    private static final int RIGHT_DOUBLE_QUOTE = 8221;
    private static final int ZERO_WIDTH_SPACE = 8203;
    private static final int CJK_START = 11904;
    private static final char NEWLINE = '\n';
    private static final char PERIOD = '.';
    private static final char SPACE = ' ';
    private static final char TAB = '\t';
    private final String text;
    /**
     * offsets[i] is the char index in text where words[i] begins.
     */
    private int[] offsets;
    private String[] words;

    public WordSegmenter(String str) {
        this.text = str;
        segment();
    }

    private boolean isSeparator(char c) {
        // Whitespace, special marks and punctuation count as separators, including those at or
        // above CJK_START.
        return c == SPACE || c == TAB || c == ZERO_WIDTH_SPACE || c == NEWLINE || isSpecialMark(c) || isPunctuation(c);
    }

    private boolean isSpecialMark(char c) {
        return c == LEFT_DOUBLE_QUOTE || c == IDEOGRAPHIC_FULL_STOP || c == BYTE_ORDER_MARK;
    }

    private boolean isPunctuation(char c) {
        return c == FULLWIDTH_QUESTION_MARK || c == FULLWIDTH_COMMA || c == IDEOGRAPHIC_FULL_STOP || c == IDEOGRAPHIC_COMMA || c == HALFWIDTH_FULL_STOP || c == EXCLAMATION || c == RIGHT_DOUBLE_QUOTE || c == FULLWIDTH_EXCLAMATION || c == PERIOD || c == FULLWIDTH_COLON || c == BYTE_ORDER_MARK;
    }

    /**
     * Pattern.matches needs the whole span to match one alternative, so only spans made entirely
     * of ASCII punctuation, such as "--", are dropped; "hi," is kept with its comma, since the
     * ASCII comma is not a separator.
     */
    private void addWord(List<String> wordList, List<Integer> offsetList, int start, int end) {
        if (end <= start) {
            return;
        }
        String substring = this.text.substring(start, end);
        if (Pattern.matches("^\\p{Punct}+|\\p{Punct}+$", substring)) {
            return;
        }
        wordList.add(substring);
        offsetList.add(Integer.valueOf(start));
    }

    private void segment() {
        int start = 0;
        List<String> wordList = new ArrayList<>();
        List<Integer> offsetList = new ArrayList<>();
        int index = 0;
        // inWord is 1 while a word that began at start is open, and 0 otherwise.
        int inWord = 0;
        while (index < this.text.length()) {
            char charAt = this.text.charAt(index);
            if (isSeparator(charAt)) {
                if (inWord != 0) {
                    addWord(wordList, offsetList, start, index);
                }
                inWord = 0;
            } else if (inWord != 0) {
                // every CJK character starts a word of its own; CJK punctuation is a separator
                if (charAt >= CJK_START && index > 0) {
                    // The comparison is on the UTF-16 value, so each unit at or above CJK_START
                    // closes the open word and opens a one-char word. Example: "中文" gives 中 and 文
                    // at offsets 0 and 1; "a中" gives a and 中.
                    addWord(wordList, offsetList, start, index);
                    start = index;
                    inWord = 1;
                }
            } else if (index == this.text.length() - 1) {
                // A non-separator on the last char with no open word is a one-char word, as in "a
                // b", which gives b at offset 2.
                addWord(wordList, offsetList, index, this.text.length());
                break;
            } else {
                start = index;
                inWord = 1;
            }
            // Closes a word still open at the end of text. Example: "ab cd" yields ab at 0 when
            // the space at index 2 is reached, then cd at 3 here.
            if (inWord != 0 && index == this.text.length() - 1) {
                addWord(wordList, offsetList, start, this.text.length());
            }
            index++;
        }
        this.words = wordList.toArray(new String[wordList.size()]);
        this.offsets = Stream.fromList(offsetList).map(integer -> integer).toIntArray();
    }

    @Override
    public int[] getOffsets() {
        return this.offsets;
    }

    @Override
    public int getOffset(int i) {
        try {
            // Any failure, such as a negative or too-large index, returns -1 instead of throwing.
            return this.offsets[i];
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String getWord(int i) {
        try {
            return this.words[i];
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String[] getWords() {
        return this.words;
    }

    @Override
    public int getWordLength(int i) {
        try {
            return this.words[i].length();
        } catch (Exception e) {
            return -1;
        }
    }
}
