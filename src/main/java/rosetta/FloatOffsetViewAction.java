/*
 * Rx action that holds an x and y offset and applies them, through ViewAnimations.offsetView, to
 * each View it receives.
 */
package rosetta;

import android.view.View;

import rx.functions.Action1;

public final class FloatOffsetViewAction implements Action1 {
    public final float offsetX;
    public final float offsetY;

    public FloatOffsetViewAction(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override  // rx.functions.Action1
    public final void call(Object obj) {
        ViewAnimations.offsetView(this.offsetX, this.offsetY, (View) obj);
    }
}
