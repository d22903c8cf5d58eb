/*
 * Creates cubic Bezier or path-based interpolators, using the platform PathInterpolator from API
 * 21 (Lollipop) and CubicBezierInterpolator on older versions.
 */
package rosetta;

import android.graphics.Path;
import android.os.Build;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class InterpolatorFactory {
    /**
     * The four arguments go unchanged, in the same order, to whichever class is chosen.
     */
    public static Interpolator createInterpolator(float start, float control1, float control2, float end) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(start, control1, control2, end);
        }
        return new CubicBezierInterpolator(start, control1, control2, end);
    }

    public static Interpolator createPathInterpolator(Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new PathInterpolator(path);
        }
        return new CubicBezierInterpolator(path);
    }
}
