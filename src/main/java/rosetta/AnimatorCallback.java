/*
 * An Action1 that carries a duration, a start delay and an interpolator, and passes them with each
 * input to ChartRenderer.access$4700.
 */
package rosetta;

import android.view.animation.Interpolator;

import rx.functions.Action1;

public final class AnimatorCallback implements Action1 {

    public final int duration;
    public final int startDelay;
    public final Interpolator interpolator;

    public AnimatorCallback(int duration, int startDelay, Interpolator interpolator) {
        this.duration = duration;
        this.startDelay = startDelay;
        this.interpolator = interpolator;
    }

    @Override
    public final void call(Object input) {
        // The input must be a ViewAnimatorCompat; any other type fails here with a
        // ClassCastException.
        ChartRenderer.access$4700(duration, startDelay, interpolator, (ViewAnimatorCompat) input);
    }
}
