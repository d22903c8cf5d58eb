package rosetta;

import android.graphics.RectF;

/**
 * Draws one corner of a shape's outline into its path.
 */
public abstract class ArcRendererBase {
    public abstract void draw(ShapePath shapePath, float angle, float interpolation, float size);

    // The corner at the size its length gives for these bounds.
    public void buildCornerPath(ShapePath shapePath, float angle, float interpolation, RectF bounds, ComputedLength size) {
        draw(shapePath, angle, interpolation, size.computeLength(bounds));
    }
}
