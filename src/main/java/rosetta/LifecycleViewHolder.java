/*
 * ViewOverlayBase that mirrors attach and detach events by adding the view to overlayView or
 * removing it.
 */
package rosetta;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class LifecycleViewHolder extends ViewOverlayBase implements ViewLifecycleListener {
    LifecycleViewHolder(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }

    static LifecycleViewHolder of(ViewGroup viewGroup) {
        // The cast fails with ClassCastException if the group's overlay is a different
        // ViewOverlayBase subtype.
        return (LifecycleViewHolder) ViewOverlayBase.forGroup(viewGroup);
    }

    @Override
    public void onViewAttached(View view) {
        overlayView.add(view);
    }

    @Override
    public void onViewDetached(View view) {
        overlayView.remove(view);
    }
}
