package rosetta;

/**
 * Position and size of an act card in the player, in pixels.
 */
public final class Bounds {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public Bounds(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
