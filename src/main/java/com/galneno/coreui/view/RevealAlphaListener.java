/*
 * Forwards each frame of RevealFillView's 1-to-0 float animator to updateAlpha, which applies the
 * animated value as the view's alpha.
 */
package com.galneno.coreui.view;

import android.animation.ValueAnimator;

public final class RevealAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealFillView view;

    public RevealAlphaListener(RevealFillView revealFillView) {
        this.view = revealFillView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.updateAlpha(valueAnimator);
    }
}
