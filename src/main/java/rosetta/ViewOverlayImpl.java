/*
 * Implements DrawableCallback on a View's overlay. setDrawable adds the drawable to the overlay,
 * where it is drawn over the view's content, and clearDrawable removes it. The overlay is fetched
 * once in the constructor and reused for every call.
 */
package rosetta;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayImpl implements DrawableCallback {
    private final ViewOverlay overlay;

    ViewOverlayImpl(View view) {
        this.overlay = view.getOverlay();
    }

    @Override // rosetta.DrawableCallback
    public void setDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override // rosetta.DrawableCallback
    public void clearDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
