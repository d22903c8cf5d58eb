/*
 * Wraps android.view.Gravity so callers may always pass a layout direction; from API 17
 * (JELLY_BEAN_MR1) it is honoured, and on older platforms it is ignored.
 */
package rosetta;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompatHelper {
    public static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
        } else {
            // The older overload takes no direction, so layoutDirection has no effect here.
            Gravity.apply(gravity, width, height, container, outRect);
        }
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Gravity.getAbsoluteGravity(gravity, layoutDirection);
        }
        // Older platforms: just clear the relative layout direction flag.
        return gravity & -8388609;
    }
}
