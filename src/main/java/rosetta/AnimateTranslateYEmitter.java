/*
 * Turns PathPlayerActView.startTranslationY into an Rx Completable source for any view. Each call
 * passes the stored target, interpolator and its emitter to that static helper.
 */
package rosetta;

import android.animation.TimeInterpolator;
import android.view.View;

import rx.CompletableEmitter;
import rx.functions.Action1;

/**
 * Moves a view to a translationY; completes when the animation ends.
 */
public final class AnimateTranslateYEmitter implements Action1<CompletableEmitter> {
    public final View view;
    public final int translationY;
    public final TimeInterpolator interpolator;

    public AnimateTranslateYEmitter(View view, int translationY, TimeInterpolator interpolator) {
        this.view = view;
        this.translationY = translationY;
        this.interpolator = interpolator;
    }

    @Override
    public void call(CompletableEmitter emitter) {
        // Nothing is cached, so every call with a new emitter starts a new animation of the view.
        PathPlayerActView.startTranslationY(view, translationY, interpolator, emitter);
    }
}
