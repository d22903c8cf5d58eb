/*
 * Adapts an Rx Action1 so that, when called with a CompletableEmitter, it starts
 * PathPlayerActView.startTranslationY on the stored view with the stored duration and
 * interpolator.
 */
package rosetta;

import android.animation.TimeInterpolator;
import android.view.View;

import rx.CompletableEmitter;
import rx.functions.Action1;

public final class AnimationStarter implements Action1 {
    public final View view;
    public final int duration;
    public final TimeInterpolator interpolator;

    public AnimationStarter(View view, int duration, TimeInterpolator interpolator) {
        this.view = view;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    @Override
    public final void call(Object emitter) {
        // The untyped argument is cast without a check, so anything other than a
        // CompletableEmitter fails here.
        PathPlayerActView.startTranslationY(this.view, this.duration, this.interpolator, (CompletableEmitter) emitter);
    }
}
