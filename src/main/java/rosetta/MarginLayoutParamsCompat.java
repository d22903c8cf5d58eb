/*
 * Static helpers that read and write start and end margins. On API 17 (JELLY_BEAN_MR1) and later
 * they use the platform start/end accessors. Below that level, end maps to rightMargin and start
 * maps to leftMargin.
 */
package rosetta;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return marginLayoutParams.getMarginEnd();
        }
        // Before API 17, MarginLayoutParams has no start/end accessors, so end is read as the
        // right margin regardless of text direction.
        return marginLayoutParams.rightMargin;
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return marginLayoutParams.getMarginStart();
        }
        return marginLayoutParams.leftMargin;
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            marginLayoutParams.setMarginEnd(margin);
        } else {
            // The same fallback applies when writing: on older devices the value lands in
            // rightMargin, so a later getMarginEnd there reads it back.
            marginLayoutParams.rightMargin = margin;
        }
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            marginLayoutParams.setMarginStart(margin);
        } else {
            marginLayoutParams.leftMargin = margin;
        }
    }
}
