/*
 * Calls AccessibilityRecord setters only when the running SDK has them; on older devices each call
 * does nothing.
 */
package rosetta;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordCompat {
    public static void setMaxScrollX(AccessibilityRecord info, int maxScrollX) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            info.setMaxScrollX(maxScrollX);
        }
    }

    public static void setMaxScrollY(AccessibilityRecord info, int maxScrollY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            info.setMaxScrollY(maxScrollY);
        }
    }

    /**
     * Requires Jelly Bean, a later level than the scroll setters, so the source can be skipped on
     * devices where scroll values are still set.
     */
    public static void setSource(AccessibilityRecord info, View root, int virtualDescendantId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            info.setSource(root, virtualDescendantId);
        }
    }
}
