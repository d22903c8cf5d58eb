package rosetta;

import java.io.Serializable;

/**
 * A slot of a course layout: its id, bounds and balloon height.
 */
public final class ChunkItem implements Serializable {
    public final long id;
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final double weight;

    public ChunkItem(long id, double left, double top, double right, double bottom, double weight) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.weight = weight;
    }
}
