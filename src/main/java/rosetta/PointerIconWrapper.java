/*
 * Wraps a system pointer icon in an untyped holder; on Android versions before N, where
 * PointerIcon does not exist, getIcon returns null.
 */
package rosetta;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconWrapper {
    private Object icon;

    private PointerIconWrapper(Object obj) {
        this.icon = obj;
    }
    public static PointerIconWrapper getSystemIcon(Context context, int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new PointerIconWrapper(PointerIcon.getSystemIcon(context, type));
        }
        return new PointerIconWrapper(null);
    }

    public Object getIcon() {
        return this.icon;
    }
}
