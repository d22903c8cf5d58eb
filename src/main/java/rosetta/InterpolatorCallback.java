/*
 * Rx callback that hands each emitted ViewPropertyAnimatorCompat, together with the interpolator
 * fixed at construction, to ChartRenderer.applyInterpolator.
 */
package rosetta;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;

import rx.functions.Action1;

public final class InterpolatorCallback implements Action1 {
    public final Interpolator interpolator;

    public InterpolatorCallback(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // An emitted item of any other type throws ClassCastException here.
        ChartRenderer.applyInterpolator(this.interpolator, (ViewPropertyAnimatorCompat) obj);
    }
}
