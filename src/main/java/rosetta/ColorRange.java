package rosetta;

/**
 * A run of a title text to colour: start inclusive, end exclusive, and the index of the emphasis
 * colour (PathStepTextHelper.styleToColorIndex).
 */
public final class ColorRange {
    public final int start;
    public final int end;
    public final int colorIndex;

    public ColorRange(int start, int end, int colorIndex) {
        this.start = start;
        this.end = end;
        this.colorIndex = colorIndex;
    }
}
