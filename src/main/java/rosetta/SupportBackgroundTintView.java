/*
 * Contract for a view whose background tint list and tint blend mode can be read and set.
 */
package rosetta;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportBackgroundTintView {
    ColorStateList getSupportBackgroundTintList();

    PorterDuff.Mode getSupportBackgroundTintMode();

    void setSupportBackgroundTintList(ColorStateList colorStateList);

    void setSupportBackgroundTintMode(PorterDuff.Mode mode);
}
