package rosetta;

/**
 * A text split into words: each word and the offset in the text where it starts. Out-of-range
 * indexes give -1 offsets and lengths and null words.
 */
public interface WordSegmentation {
    int[] getOffsets();

    int getOffset(int i);

    String getWord(int i);

    String[] getWords();

    int getWordLength(int i);
}
