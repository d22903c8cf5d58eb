/*
 * Plays the swipe hint on one ImageView as a chain of Completable steps: fade the hand in, shrink
 * it, fade in a circle layer of its LayerDrawable, slide it left while rocking its rotation, then
 * fade the view out and enlarge the hand at the same time. resetViews runs as soon as
 * playAnimation is called, while each Completable.fromEmitter body starts its animation only when
 * the returned chain is subscribed. The first four steps and fadeOutCircle share the view's single
 * ViewPropertyAnimator, so they must run one after another; the final scale-up uses its own
 * ObjectAnimator. swipeHintView is bound in the constructor and released by unbindViews.
 */
package com.galneno.pathplayer.presentation;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galneno.utils.ui.ScreenMetrics;

import rx.Completable;

public final class SwipeHintAnimationChoreographer {

    /**
     * Durations are in milliseconds; alphas run from 0 to 1 on the view and are scaled to 0 to 255
     * for the drawable layer.
     */
    private static final long HAND_FADE_IN_ANIMATION_DURATION = 600L;
    private static final float HAND_FADE_IN_TARGET_ALPHA = 0.8F;
    private static final long HAND_SCALE_DOWN_ANIMATION_DURATION = 550L;
    private static final float HAND_SCALE_DOWN_TARGET_VALUE = 1.0F;
    private static final long CIRCLE_FADE_IN_ANIMATION_DURATION = 300L;
    private static final float CIRCLE_FADE_IN_TARGET_ALPHA_DIMENSION = 0.8F;
    private static final float CIRCLE_FADE_IN_TARGET_ALPHA_CIRCLE = 0.25F;
    /**
     * Drawable.setAlpha takes 0 to 255, so a 0 to 1 level is multiplied by this.
     */
    private static final float MAX_ALPHA_BYTE = 255.0F;
    /**
     * Fraction of the screen width used as one swipe offset; for example a 1080 px wide screen
     * gives 270.
     */
    private static final float SWIPE_ANIMATION_SHORTENING_COEFFICIENT = 0.25F;
    private static final int FULL_SWIPE_MULTIPLIER = 2;
    private static final long SWIPE_HAND_ANIMATION_DURATION = 700L;
    private static final float CENTERED_SWIPE_ANIMATION_CENTER_OFFSET = 0.5F;
    private static final float HAND_ROTATION_STEP = -30.0F;
    private static final long CIRCLE_FADE_OUT_ANIMATION_DURATION = 350L;
    private static final float CIRCLE_FADE_OUT_TARGET_ALPHA = 0.0F;
    /**
     * Used as the circle's starting level during fade-out (0.25 of 255), which falls to zero as
     * the animation finishes.
     */
    private static final float CIRCLE_FADE_OUT_TARGET_ALPHA_CIRCLE = 0.25F;
    private static final long HAND_SCALE_UP_ANIMATION_DURATION = 550L;
    private static final float HAND_SCALE_UP_TARGET_VALUE = 1.25F;
    private static final float HAND_START_ALPHA = 0.0F;
    private static final float HAND_START_SCALE_X = 1.25F;
    private static final float HAND_START_SCALE_Y = 1.25F;
    private static final float HAND_START_ROTATION = 15.0F;
    private static final float HAND_START_TRANSLATION_X = 0.0F;

    /**
     * Filled by ButterKnife.bind in the constructor, so rootView must contain a swipe_hint_view
     * that is an ImageView.
     */
    @BindView(R.id.swipe_hint_view)
    ImageView swipeHintView;

    private Unbinder unbinder;
    private final ScreenMetrics dimensions;

    public SwipeHintAnimationChoreographer(View rootView, ScreenMetrics dimensions) {
        this.unbinder = ButterKnife.bind(this, rootView);
        this.dimensions = dimensions;
    }

    /**
     * The setup happens now, at call time, but no animation starts until the returned Completable
     * is subscribed. The last step merges the fade-out and the scale-up, so it finishes only when
     * both have finished.
     */
    public Completable playAnimation() {
        resetViews();
        return fadeInHand()
                .andThen(scaleDownHand())
                .andThen(fadeInCircle())
                .andThen(swipeHand())
                .andThen(Completable.merge(fadeOutCircle(), scaleUpHand()));
    }

    private Completable fadeInHand() {
        return Completable.fromEmitter(e -> {
            // setUpdateListener(null) clears any update listener left on the view's shared
            // animator by an earlier step or run, such as the rotation listener from swipeHand.
            swipeHintView.animate()
                    .setDuration(HAND_FADE_IN_ANIMATION_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .alpha(HAND_FADE_IN_TARGET_ALPHA)
                    .setUpdateListener(null)
                    .setListener(new SwipeHintFadeInHandEndListener(this, e))
                    .start();
        });
    }

    private Completable scaleDownHand() {
        return Completable.fromEmitter(e -> {
            swipeHintView.animate()
                    .setDuration(HAND_SCALE_DOWN_ANIMATION_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .scaleX(HAND_SCALE_DOWN_TARGET_VALUE)
                    .scaleY(HAND_SCALE_DOWN_TARGET_VALUE)
                    .setUpdateListener(null)
                    .setListener(new SwipeHintScaleDownHandEndListener(this, e))
                    .start();
        });
    }

    private Completable fadeInCircle() {
        return Completable.fromEmitter(e -> {
            // Assumes the view's drawable is a LayerDrawable containing a layer with id
            // swipe_hint_circle; otherwise the cast fails or the lookup yields null.
            LayerDrawable layerDrawable = (LayerDrawable) swipeHintView.getDrawable();
            Drawable circleDrawable = layerDrawable
                    .findDrawableByLayerId(R.id.swipe_hint_circle);

            swipeHintView.animate()
                    .setDuration(CIRCLE_FADE_IN_ANIMATION_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .alpha(CIRCLE_FADE_IN_TARGET_ALPHA_DIMENSION)
                    .setUpdateListener(animation -> {
                        // The circle layer's alpha is 0.25 × fraction × 255, truncated: 31 at
                        // halfway and 63 at the end. Meanwhile the view's alpha target equals the
                        // 0.8 reached by fadeInHand.
                        circleDrawable.setAlpha((int)
                                (CIRCLE_FADE_IN_TARGET_ALPHA_CIRCLE
                                        * animation.getAnimatedFraction() * MAX_ALPHA_BYTE));

                        // Invalidating the layer makes the LayerDrawable redraw with the new
                        // circle alpha.
                        layerDrawable.invalidateDrawable(circleDrawable);
                    })
                    .setListener(new SwipeHintFadeInCircleEndListener(this, e))
                    .start();
        });
    }

    /**
     * Truncates to whole pixels, for example (int)(1080 × 0.25) = 270.
     */
    private int calculateSwipeOffset() {
        return (int) (dimensions.getScreenWidth() * SWIPE_ANIMATION_SHORTENING_COEFFICIENT);
    }

    private Completable swipeHand() {
        return Completable.fromEmitter(e -> {
            // Twice the offset: resetViews has already moved the hand one offset right, so a 540
            // px slide on a 1080 px screen ends 270 px left of the resting position.
            int swipeOffset = calculateSwipeOffset() * FULL_SWIPE_MULTIPLIER;

            swipeHintView.animate()
                    .setDuration(SWIPE_HAND_ANIMATION_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .xBy(-swipeOffset)
                    .setUpdateListener(valueAnimator -> {
                        float animatedFraction = valueAnimator.getAnimatedFraction();

                        float centeredAnimatedValue = animatedFraction
                                - CENTERED_SWIPE_ANIMATION_CENTER_OFFSET;

                        // Rotation is −30 × (fraction − 0.5): +15° at the start, matching
                        // HAND_START_ROTATION so there is no jump, 0° at the midpoint and −15° at
                        // the end.
                        float animatedRotation =
                                HAND_ROTATION_STEP * centeredAnimatedValue;

                        swipeHintView.setRotation(animatedRotation);
                    })
                    .setListener(new SwipeHintSwipeHandEndListener(this, e))
                    .start();
        });
    }

    private Completable fadeOutCircle() {
        return Completable.fromEmitter(e -> {
            LayerDrawable layerDrawable = (LayerDrawable) swipeHintView.getDrawable();
            Drawable circleDrawable = layerDrawable
                    .findDrawableByLayerId(R.id.swipe_hint_circle);

            swipeHintView.animate()
                    .setDuration(CIRCLE_FADE_OUT_ANIMATION_DURATION)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .alpha(CIRCLE_FADE_OUT_TARGET_ALPHA)
                    .setUpdateListener(animation -> {
                        // The circle alpha is 0.25 × |fraction − 1| × 255: 63 at the start, 31 at
                        // halfway and 0 at the end, while the whole view fades from 0.8 to 0.
                        circleDrawable.setAlpha(
                                (int) (CIRCLE_FADE_OUT_TARGET_ALPHA_CIRCLE
                                        * Math.abs(animation.getAnimatedFraction() - 1.0F)
                                        * MAX_ALPHA_BYTE));

                        layerDrawable.invalidateDrawable(circleDrawable);
                    })
                    .setListener(new SwipeHintAnimationEndListener(this, e))
                    .start();
        });
    }

    private Completable scaleUpHand() {
        return Completable.fromEmitter(e -> {
            // Own animator, so it does not take over the shared one used by fadeOutCircle.
            ObjectAnimator scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(swipeHintView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, HAND_SCALE_UP_TARGET_VALUE),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, HAND_SCALE_UP_TARGET_VALUE));
            // At 550 ms this outlasts the 350 ms fade-out it is merged with, so the final step
            // lasts about 550 ms.
            scaleUpAnimator.setDuration(HAND_SCALE_UP_ANIMATION_DURATION);
            scaleUpAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleUpAnimator.addListener(new SwipeHintScaleUpHandEndListener(this, e));
            scaleUpAnimator.start();
        });
    }

    /**
     * Puts the hand into its start pose (invisible, scaled to 1.25 and tilted 15°) and moves it
     * one offset to the right.
     */
    private void resetViews() {
        swipeHintView.setVisibility(View.VISIBLE);

        swipeHintView.setAlpha(HAND_START_ALPHA);
        swipeHintView.setScaleX(HAND_START_SCALE_X);
        swipeHintView.setScaleY(HAND_START_SCALE_Y);
        swipeHintView.setRotation(HAND_START_ROTATION);
        // Translation is cleared before getX is read, so getX returns the layout position and
        // repeated runs do not add up: each reset places the hand exactly one offset right of its
        // layout position.
        swipeHintView.setTranslationX(HAND_START_TRANSLATION_X);

        int newX = (int) (swipeHintView.getX() + calculateSwipeOffset());
        swipeHintView.setX(newX);

        LayerDrawable layerDrawable = (LayerDrawable) swipeHintView.getDrawable();
        Drawable circleDrawable = layerDrawable.findDrawableByLayerId(R.id.swipe_hint_circle);

        // Hides the circle layer until fadeInCircle raises it.
        circleDrawable.setAlpha(0);
        layerDrawable.invalidateDrawable(circleDrawable);
    }

    /**
     * Safe to call more than once, since the unbinder is nulled after use. Once unbound,
     * swipeHintView is null, so playAnimation must not be called again.
     */
    public void unbindViews() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
