/*
 * Turns the end of an animation into a collapsed hint button plus completion of an RxJava
 * Completable. When the animator ends, the button's close button and hint text are set to GONE and
 * then the emitter completes.
 */
package com.galneno.playeroverview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import rx.CompletableEmitter;

class HidingAnimatorListener extends AnimatorListenerAdapter {
            final PathPlayerOverviewScreenExpandableHintButton button;
            final CompletableEmitter completableEmitter;

            HidingAnimatorListener(PathPlayerOverviewScreenExpandableHintButton button, CompletableEmitter completableEmitter) {
                this.button = button;
                this.completableEmitter = completableEmitter;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both views are hidden before completing, so anything chained after the
                // Completable already finds them gone.
                button.closeButton.setVisibility(View.GONE);
                button.hintText.setVisibility(View.GONE);
                completableEmitter.onCompleted();
                super.onAnimationEnd(animation);
            }
        }
