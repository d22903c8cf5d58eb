/*
 * Forwards each frame of a ValueAnimator to ConstrainableRecyclerView.FadeController.applyAlpha,
 * together with the view given at construction, so one animator can drive updates of that view.
 */
package com.galneno.coreui.view;

import android.animation.ValueAnimator;
import android.view.View;

public final class ConstrainedViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ConstrainedViewUpdateListener(View view) {
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ConstrainableRecyclerView.FadeController.applyAlpha(this.view, valueAnimator);
    }
}
