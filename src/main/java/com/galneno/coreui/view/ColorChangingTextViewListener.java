/*
 * Forwards each frame of a ValueAnimator to the ColorChangingTextView given at construction, by
 * calling that view's updateColor with the animator, so one listener instance drives one view.
 */
package com.galneno.coreui.view;

import android.animation.ValueAnimator;

public final class ColorChangingTextViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final ColorChangingTextView textView;

    public ColorChangingTextViewListener(ColorChangingTextView colorChangingTextView) {
        this.textView = colorChangingTextView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.textView.updateColor(valueAnimator);
    }
}
