package rosetta;

import android.animation.ValueAnimator;

/**
 * Applies each animated height to an act card's speech warning strip.
 */
public final class SreHeightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PathPlayerActView view;

    public SreHeightUpdateListener(PathPlayerActView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.onSreHeightChanged(animation);
    }
}
