/*
 * An Rx Action1 that passes the stored scale and each item, cast to ViewPropertyAnimatorCompat, to
 * ChartRenderer.access$4200.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class ZoomAction implements Action1 {
    public final float scale;

    public ZoomAction(float f) {
        this.scale = f;
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.access$4200(this.scale, (ViewPropertyAnimatorCompat) obj);
    }
}
