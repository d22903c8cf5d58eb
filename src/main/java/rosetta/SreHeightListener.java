/*
 * Signals an RxJava CompletableEmitter when an animator finishes, so a Completable wrapped around
 * the animator ends with it.
 */
package rosetta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import rx.CompletableEmitter;

/**
 * Completes the warning strip's animation when the animator ends.
 */
public final class SreHeightListener extends AnimatorListenerAdapter {
    public final PathPlayerActView view;
    public final CompletableEmitter emitter;

    public SreHeightListener(PathPlayerActView view, CompletableEmitter emitter) {
        this.view = view;
        this.emitter = emitter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android's cancel also calls onAnimationEnd, so a cancelled animation completes the
        // emitter too.
        emitter.onCompleted();
    }
}
