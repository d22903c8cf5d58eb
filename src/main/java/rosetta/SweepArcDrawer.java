/*
 * Draws an arc sweeping viewAngle degrees from 180 degrees.
 */
package rosetta;

public class SweepArcDrawer extends ArcRendererBase {
    float lastProgress = -1;

    @Override
    public void draw(ShapePath shapePath, float viewAngle, float rotation, float boxHalfWidth) {
        // The square's side is 2·boxHalfWidth·rotation; for example, boxHalfWidth 10 and rotation
        // 0.5 give a side of 10.
        float size = boxHalfWidth * 2.0f * rotation;
        shapePath.reset(0.0f, boxHalfWidth * rotation, 180.0f, 180.0f - viewAngle);
        shapePath.addArc(0.0f, 0.0f, size, size, 180.0f, viewAngle);
    }
}
