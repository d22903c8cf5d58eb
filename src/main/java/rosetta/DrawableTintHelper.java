/*
 * Builds a color filter for tinting a drawable. It returns null unless both the tint list and the
 * mode are given. Otherwise it uses the tint color for the drawable's current state, falling back
 * to 0 when no state matches, combined with the given mode.
 */
package rosetta;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintHelper {
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }
}
