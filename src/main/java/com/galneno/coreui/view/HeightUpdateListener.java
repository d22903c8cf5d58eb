/*
 * Forwards each frame of ExpandableLinearLayout's height animator to onHeightAnimated, which reads
 * the animated Integer and applies it as the expandable child's height.
 */
package com.galneno.coreui.view;

import android.animation.ValueAnimator;

public final class HeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandableLinearLayout layout;

    public HeightUpdateListener(ExpandableLinearLayout expandableLinearLayout) {
        this.layout = expandableLinearLayout;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.layout.onHeightAnimated(valueAnimator);
    }
}
