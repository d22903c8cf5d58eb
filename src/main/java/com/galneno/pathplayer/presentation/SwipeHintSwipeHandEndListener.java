/*
 * Completes the given Rx emitter when the hand swipe animator it is attached to ends.
 */
package com.galneno.pathplayer.presentation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import rx.CompletableEmitter;

class SwipeHintSwipeHandEndListener extends AnimatorListenerAdapter {

    final CompletableEmitter completionEmitter;

    SwipeHintSwipeHandEndListener(
            SwipeHintAnimationChoreographer animationChoreographer,
            CompletableEmitter completionEmitter) {
        this.completionEmitter = completionEmitter;
    }

    /**
     * Android invokes onAnimationEnd after a cancel too, so cancelling the swipe also completes
     * the emitter.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        completionEmitter.onCompleted();
    }
}
