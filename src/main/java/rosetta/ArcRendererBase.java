package rosetta;

/**
 * Draws one corner of a shape's outline into its path.
 */
public abstract class ArcRendererBase {
    public abstract void draw(ShapePath shapePath, float angle, float interpolation, float size);
}
