/*
 * Static steps that each set up or run one ViewPropertyAnimatorCompat, so Rx actions can call them
 * on an animator they hold. The setup methods only configure the animator, and applyAnimation
 * starts it.
 */
package rosetta;

import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The chart's animation steps that its Rx actions call: each sets up or runs one view's animator.
 */
public final class ChartRenderer {
    /**
     * Private, so the class is never instantiated.
     */
    private ChartRenderer() {
    }

    static void applyAnimation(ViewPropertyAnimatorCompat animator) {
        animator.start();
    }

    /**
     * Sets an absolute target on both axes: 1.5f ends at 1.5 whatever the current scale.
     */
    static void applyScale(float scale, ViewPropertyAnimatorCompat animator) {
        animator.scaleX(scale).scaleY(scale);
    }

    /**
     * Adds to the current scale: 0.5f takes 1.0 to 1.5, but takes 2.0 to 2.5.
     */
    static void access$4200(float scale, ViewPropertyAnimatorCompat animator) {
        animator.scaleXBy(scale).scaleYBy(scale);
    }

    static void applyValue(float value, ViewPropertyAnimatorCompat animator) {
        animator.translationY(value);
    }

    /**
     * The int offsets widen to float, so both axes move to whole-pixel targets.
     */
    static void access$5100(int x, int y, ViewPropertyAnimatorCompat animator) {
        animator.translationX(x).translationY(y);
    }

    /**
     * The only step here that takes a ViewAnimatorCompat rather than a ViewPropertyAnimatorCompat.
     * It chains the three settings on it.
     */
    static void access$4700(int duration, int startDelay, Interpolator interpolator, ViewAnimatorCompat animator) {
        animator.setDuration2(duration).setStartDelay2(startDelay).setInterpolator2(interpolator);
    }

    static void applyInterpolator(Interpolator interpolator, ViewPropertyAnimatorCompat animator) {
        animator.setInterpolator(interpolator);
    }

    /** Runs the animation on a hardware layer. */
    static void applyLayer(ViewPropertyAnimatorCompat animator) {
        animator.withLayer();
    }

    static void access$4500(ViewPropertyAnimatorCompat animator) {
        animator.cancel();
    }

    /**
     * The int duration and delay widen to the long values the animator takes.
     */
    static void access$5000(int duration, int startDelay, ViewPropertyAnimatorCompat animator) {
        animator.setDuration(duration).setStartDelay(startDelay);
    }
}
