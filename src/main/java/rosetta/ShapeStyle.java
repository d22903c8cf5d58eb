/*
 * An immutable record of a shape's outline style: four corner renderers, their four sizes and four
 * edge renderers. The constructor unpacks these from three arrays, and each getter reads back one
 * of them. No geometry is computed here.
 */
package rosetta;

/**
 * A shape's outline: each corner's renderer and size, and each edge's renderer.
 */
public final class ShapeStyle {
    private final ArcRendererBase topLeftCorner;
    private final ArcRendererBase topRightCorner;
    private final ArcRendererBase bottomRightCorner;
    private final ArcRendererBase bottomLeftCorner;
    /**
     * Each size pairs with the corner renderer at the same array index, so both arrays must share
     * one order.
     */
    private final ComputedLength topLeftCornerSize;
    private final ComputedLength topRightCornerSize;
    private final ComputedLength bottomRightCornerSize;
    private final ComputedLength bottomLeftCornerSize;
    private final EdgeRenderer topEdge;
    private final EdgeRenderer rightEdge;
    private final EdgeRenderer bottomEdge;
    private final EdgeRenderer leftEdge;

    /**
     * Each array needs at least four elements. A shorter one throws
     * ArrayIndexOutOfBoundsException, and extra elements are ignored. The arrays are not kept, so
     * replacing their elements later does not change this style. For example, corners {a, b, c, d}
     * gives top-left a, top-right b, bottom-right c and bottom-left d.
     */
    public ShapeStyle(ArcRendererBase[] corners, ComputedLength[] cornerSizes, EdgeRenderer[] edges) {
        // Corners and sizes run clockwise from the top-left, edges from the top.
        topLeftCorner = corners[0];
        topRightCorner = corners[1];
        bottomRightCorner = corners[2];
        bottomLeftCorner = corners[3];
        topLeftCornerSize = cornerSizes[0];
        topRightCornerSize = cornerSizes[1];
        bottomRightCornerSize = cornerSizes[2];
        bottomLeftCornerSize = cornerSizes[3];
        topEdge = edges[0];
        rightEdge = edges[1];
        bottomEdge = edges[2];
        leftEdge = edges[3];
    }

    public ArcRendererBase getTopLeftCorner() {
        return topLeftCorner;
    }

    public ArcRendererBase getTopRightCorner() {
        return topRightCorner;
    }

    public ArcRendererBase getBottomRightCorner() {
        return bottomRightCorner;
    }

    public ArcRendererBase getBottomLeftCorner() {
        return bottomLeftCorner;
    }

    public ComputedLength getTopLeftCornerSize() {
        return topLeftCornerSize;
    }

    public ComputedLength getTopRightCornerSize() {
        return topRightCornerSize;
    }

    public ComputedLength getBottomRightCornerSize() {
        return bottomRightCornerSize;
    }

    public ComputedLength getBottomLeftCornerSize() {
        return bottomLeftCornerSize;
    }

    public EdgeRenderer getTopEdge() {
        return topEdge;
    }

    public EdgeRenderer getRightEdge() {
        return rightEdge;
    }

    public EdgeRenderer getBottomEdge() {
        return bottomEdge;
    }

    public EdgeRenderer getLeftEdge() {
        return leftEdge;
    }
}
