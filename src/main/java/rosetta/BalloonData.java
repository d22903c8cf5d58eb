package rosetta;

import java.util.List;

/**
 * What an act card shows in its text balloon: the text, the confuser blanks in it, the balloon
 * height and where the card sits.
 */
public class BalloonData {
    public final CharSequence text;
    public final List<TextRange> blanks;
    public final int height;
    public final Bounds bounds;

    public BalloonData(CharSequence text, List<TextRange> blanks, int height, Bounds bounds) {
        this.text = text;
        this.blanks = blanks;
        this.height = height;
        this.bounds = bounds;
    }
}
