package rosetta;

/**
 * An emphasis of a basic text: type, start and length.
 */
public final class EmphasisData {
    public final String text;
    public final int start;
    public final int end;

    public EmphasisData(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }
}
