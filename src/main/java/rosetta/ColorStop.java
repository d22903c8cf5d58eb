/*
 * Immutable pairing of a color int with two float values, offset and position, fixed at
 * construction.
 */
package rosetta;

public class ColorStop {
    public final int color;
    public final float offset;
    public final float position;

    public ColorStop(int color, float offset, float position) {
        super();
        this.color = color;
        this.offset = offset;
        this.position = position;
    }
}
