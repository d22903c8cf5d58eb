/*
 * Forwards each frame of RevealFillView's integer radius animator to updateRadius, which stores
 * the radius, rebuilds the circle bounds and invalidates the view.
 */
package com.galneno.coreui.view;

import android.animation.ValueAnimator;

public final class RevealRadiusListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealFillView view;

    public RevealRadiusListener(RevealFillView revealFillView) {
        this.view = revealFillView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.updateRadius(valueAnimator);
    }
}
