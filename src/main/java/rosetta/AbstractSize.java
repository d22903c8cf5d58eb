/*
 * Immutable width-and-height pair; the constructor takes width first, then height.
 */
package rosetta;

public abstract class AbstractSize {
    public final int height;
    public final int width;

    protected AbstractSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }
}
