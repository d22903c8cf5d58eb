/*
 * Builds the animator for a Material circular-reveal widget, plus a listener that builds the
 * widget's reveal cache when an animation starts and destroys it when the animation ends.
 */
package rosetta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimations {

    /**
     * f and f2 are the reveal center and f3 the end radius; the same values feed both the widget's
     * RevealInfo animation and the platform reveal.
     */
    public static Animator createRevealAnimator(CircularRevealWidget revealView, float f, float f2, float f3) {
        ObjectAnimator revealAnim = ObjectAnimator.ofObject(revealView, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo[]{new CircularRevealWidget.RevealInfo(f, f2, f3)});
        // Up to API 20 only the widget property animation is returned, because
        // ViewAnimationUtils.createCircularReveal exists only from API 21 on.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            return revealAnim;
        }
        // The widget's current RevealInfo supplies the start radius, so the caller must set it
        // before this call; a null value throws instead of starting from an unknown radius.
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float f4 = revealInfo.radius;
        // The center is truncated to int, so a center of 10.7 becomes 10, while both radii stay
        // float.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(((View) revealView), ((int) f), ((int) f2), f4, f3);
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators run in one set, so the widget's RevealInfo and the platform clip advance
        // on the same timeline.
        animatorSet.playTogether(revealAnim, circularReveal);
        return animatorSet;
    }

    public static Animator.AnimatorListener createListener(final CircularRevealWidget revealView) {
        return new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animator) {
                revealView.buildCircularRevealCache();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                revealView.destroyCircularRevealCache();
            }
        };
    }
}
