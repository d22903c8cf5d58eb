/*
 * Immutable holder that pairs a label string with horizontal and vertical scale factors.
 */
package rosetta;

public final class ScaledLabel {
    public final String label;
    public final float scaleX;
    public final float scaleY;

    public ScaledLabel(String label, float scaleX, float scaleY) {
        this.label = label;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
