/*
 * Rx action that applies the stored scale to each incoming ViewPropertyAnimatorCompat through
 * ChartRenderer.applyScale.
 */
package rosetta;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class ScaleAction implements Action1 {
    public final float scale;

    public ScaleAction(float f) {
        this.scale = f;
    }

    @Override
    public final void call(Object obj) {
        ChartRenderer.applyScale(this.scale, (ViewPropertyAnimatorCompat) obj);
    }
}
