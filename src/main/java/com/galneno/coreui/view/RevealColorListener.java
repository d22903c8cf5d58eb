/*
 * Holds the start and end HSV triples captured when a reveal begins. On each frame of the 0-to-1
 * animator it hands them, with the animator, to RevealFillView.updateColor, which blends them into
 * the paint color.
 */
package com.galneno.coreui.view;

import android.animation.ValueAnimator;

public final class RevealColorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RevealFillView view;
    public final float[] startHSV;
    public final float[] endHSV;

    public RevealColorListener(RevealFillView revealFillView, float[] startHSV, float[] endHSV) {
        this.view = revealFillView;
        this.startHSV = startHSV;
        this.endHSV = endHSV;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.view.updateColor(this.startHSV, this.endHSV, valueAnimator);
    }
}
