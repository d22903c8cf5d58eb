/*
 * Turns PathPlayerActView.animateSreHeight into an Rx Completable source. Each call hands its
 * emitter to the view, along with the stored interpolator and direction. The view then drives the
 * emitter from the animation.
 */
package rosetta;

import android.animation.TimeInterpolator;

import rx.CompletableEmitter;
import rx.functions.Action1;

/**
 * Expands or collapses an act card's speech warning strip; completes when the animation ends.
 */
public final class AnimateSreWarningEmitter implements Action1<CompletableEmitter> {
    public final PathPlayerActView view;
    public final TimeInterpolator interpolator;
    public final boolean expanding;

    public AnimateSreWarningEmitter(PathPlayerActView view, TimeInterpolator interpolator, boolean expanding) {
        this.view = view;
        this.interpolator = interpolator;
        this.expanding = expanding;
    }

    @Override
    public void call(CompletableEmitter emitter) {
        // Nothing is cached, so every call with a new emitter starts its own animation.
        view.animateSreHeight(interpolator, expanding, emitter);
    }
}
