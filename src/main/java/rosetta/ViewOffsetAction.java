/*
 * An Rx action that casts each emitted item to View and passes it, with the stored x and y
 * offsets, to a static ViewAnimations helper.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class ViewOffsetAction implements Action1 {
    public final float offsetX, offsetY;

    public ViewOffsetAction(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final void call(Object obj) {
        ViewAnimations.access$3900(this.offsetX, this.offsetY, (View) obj);
    }
}
