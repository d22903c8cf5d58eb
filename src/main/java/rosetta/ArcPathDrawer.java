/*
 * Shapes a Material corner: getCornerPath restarts the path at (0, radius × factor) and draws one
 * straight line from there to the point at the given angle on a circle of that radius.
 */
package rosetta;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcPathDrawer extends CornerTreatment {
    float arcOffset = -1.0F;

    @Override
    public void getCornerPath(ShapePath path, float angle, float factor, float radius) {
        path.reset(0.0F, radius * factor, 180.0F, 180.0F - angle);
        // With angle 90, radius 10 and factor 1, the line ends at (10, 0).
        double r = Math.sin(Math.toRadians(angle)) * (double)radius * (double)factor;
        double h = Math.sin(Math.toRadians(90.0F - angle)) * (double)radius * (double)factor;
        path.lineTo((float)r, (float)h);
    }
}
