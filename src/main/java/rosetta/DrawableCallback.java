/*
 * Callback for receiving a Drawable to set and one to clear.
 */
package rosetta;

import android.graphics.drawable.Drawable;

interface DrawableCallback {
        void setDrawable(Drawable d);
        void clearDrawable(Drawable d);
}
