package rosetta;

/**
 * One word of a phrase as the speech engine last scored it: its index in the phrase, score,
 * text, place in the phrase text and whether it passed.
 */
public final class RecognizedWord {
    public final int index;
    public final int score;
    public final String text;
    public final TextRange range;
    public final boolean passed;

    public RecognizedWord(int index, int score, String text, TextRange range, boolean passed) {
        this.index = index;
        this.score = score;
        this.text = text;
        this.range = range;
        this.passed = passed;
    }
}
