/*
 * Turns the end of an Android animator into completion of an RxJava Completable. When the
 * animation ends, the held emitter completes, so any Completable chained after it can proceed.
 */
package com.galneno.playeroverview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import rx.CompletableEmitter;

class CompletingAnimatorListener extends AnimatorListenerAdapter {
    final CompletableEmitter completableEmitter;

    CompletingAnimatorListener(PathPlayerOverviewScreenExpandableHintButton hintButton, CompletableEmitter completableEmitter) {
        this.completableEmitter = completableEmitter;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        completableEmitter.onCompleted();
        super.onAnimationEnd(animation);
    }
}
