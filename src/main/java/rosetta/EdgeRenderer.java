package rosetta;

/**
 * Draws one edge of a shape's outline into its path: a straight line unless a subclass draws more.
 */
public class EdgeRenderer {
    public void buildEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.addLineTo(length, 0.0f);
    }

    // A straight edge stays inside the bounds and needs no clipping.
    boolean needsClipping() {
        return false;
    }
}
