/*
 * An immutable holder that pairs a label string with an x offset and a y offset as floats.
 */
package rosetta;

public final class LabelOffset {
    public final String label;
    public final float offsetX;
    public final float offsetY;

    public LabelOffset(String label, float offsetX, float offsetY) {
        this.label = label;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
