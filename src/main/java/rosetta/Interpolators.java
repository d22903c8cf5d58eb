/*
 * Shared, preconfigured Android TimeInterpolator instances, plus linear-interpolation helpers for
 * floats and ints.
 */
package rosetta;

import android.animation.TimeInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class Interpolators {
    public static final TimeInterpolator ANTICIPATE_INTERPOLATOR;
    public static final TimeInterpolator DECELERATE_INTERPOLATOR;
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR;
    public static final TimeInterpolator LINEAR_INTERPOLATOR;
    public static final TimeInterpolator OVERSHOOT_INTERPOLATOR;

    /**
     * Returns f at fraction 0 and f2 at fraction 1, with no clamping. For example, lerp(10, 20,
     * 0.25) gives 12.5, and a fraction of 1.5 overshoots to 25.
     */
    public static float lerp(float f, float f2, float f3) {
        return f + (f3 * (f2 - f));
    }

    public static int lerpInt(int i, int i2, float f) {
        // Rounds to the nearest int with Math.round. For example, lerpInt(0, 3, 0.5) is 0 +
        // round(1.5) = 2.
        return i + Math.round(f * ((float) (i2 - i)));
    }

    static {
        // Each interpolator is built once with its default parameters and the same instance is
        // handed to every caller.
        LINEAR_INTERPOLATOR = new LinearInterpolator();
        FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
        OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();
        ANTICIPATE_INTERPOLATOR = new AnticipateInterpolator();
        DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    }
}
