package rosetta;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

/**
 * A view group's overlay: drawables and views drawn above the group's content, through the
 * platform overlay every supported level has.
 */
class ViewOverlayBase implements DrawableCallback {
    protected final ViewGroupOverlay overlayView;

    ViewOverlayBase(Context context, ViewGroup hostView, View requestingView) {
        this.overlayView = hostView.getOverlay();
    }

    static ViewOverlayBase forGroup(ViewGroup viewGroup) {
        return new LifecycleViewHolder(viewGroup.getContext(), viewGroup, viewGroup);
    }

    @Override
    public void setDrawable(Drawable drawable) {
        overlayView.add(drawable);
    }

    @Override
    public void clearDrawable(Drawable drawable) {
        overlayView.remove(drawable);
    }
}
