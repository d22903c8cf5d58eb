package rosetta;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import rx.Completable;
import rx.functions.Action1;

/**
 * Collects the properties of one view animation for ViewAnimations and turns them into a
 * Completable. Nothing moves until the Completable is subscribed (on the main thread); it completes
 * after the end action has run, and unsubscribing cancels the animation.
 */
public final class ViewAnimationBuilder {
    private final View view;
    private long duration = -1L;
    private long delay;
    private Interpolator interpolator;
    private Float alpha;
    private Float scaleX;
    private Float scaleY;
    private float translationX;
    private float translationY;
    private Float rotationBy;
    private Float rotation;
    private Action1<View> endAction;

    private ViewAnimationBuilder(View view) {
        this.view = view;
    }

    public static ViewAnimationBuilder animate(View view, int duration) {
        return new ViewAnimationBuilder(view).duration(duration);
    }

    public static ViewAnimationBuilder animateWithInterpolator(View view, Interpolator interpolator) {
        return new ViewAnimationBuilder(view).interpolator(interpolator);
    }

    public static ViewAnimationBuilder animateWithDelay(View view, int duration, int delay) {
        ViewAnimationBuilder builder = new ViewAnimationBuilder(view).duration(duration);
        builder.delay = delay;
        return builder;
    }

    public static ViewAnimationBuilder animateWithInterpolatorAndDelay(View view, int duration, int delay, Interpolator interpolator) {
        return animateWithDelay(view, duration, delay).interpolator(interpolator);
    }

    public ViewAnimationBuilder duration(int duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimationBuilder fadeIn() {
        return alpha(1f);
    }

    public ViewAnimationBuilder fadeOut() {
        return alpha(0f);
    }

    public ViewAnimationBuilder alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public ViewAnimationBuilder scale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        return this;
    }

    /**
     * Moves the view by the given amounts from where it is.
     */
    public ViewAnimationBuilder translation(float x, float y) {
        this.translationX = x;
        this.translationY = y;
        return this;
    }

    public ViewAnimationBuilder rotateBy(float degrees) {
        this.rotationBy = degrees;
        return this;
    }

    /**
     * Turns the view to the given rotation.
     */
    public ViewAnimationBuilder offset(float degrees) {
        this.rotation = degrees;
        return this;
    }

    public ViewAnimationBuilder endAction(Action1<View> endAction) {
        this.endAction = endAction;
        return this;
    }

    public Completable build() {
        return buildWithFlag(false);
    }

    /**
     * @param withLayer runs the animation on a hardware layer
     */
    public Completable buildWithFlag(boolean withLayer) {
        return Completable.fromEmitter(emitter -> {
            ViewPropertyAnimator animator = view.animate();
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            animator.setStartDelay(delay);
            // The view's animator keeps its settings between animations: without an interpolator the default curve is set again.
            animator.setInterpolator(interpolator != null ? interpolator : new AccelerateDecelerateInterpolator());
            if (alpha != null) {
                animator.alpha(alpha);
            }
            if (scaleX != null) {
                animator.scaleX(scaleX).scaleY(scaleY);
            }
            if (translationX != 0f) {
                animator.translationXBy(translationX);
            }
            if (translationY != 0f) {
                animator.translationYBy(translationY);
            }
            if (rotationBy != null) {
                animator.rotationBy(rotationBy);
            }
            if (rotation != null) {
                animator.rotation(rotation);
            }
            if (withLayer) {
                animator.withLayer();
            }
            // The emitter also runs its cancellation after completing, when the next step may
            // already drive the same view's animator: only an unfinished animation is cancelled.
            // The end is this animation's own (withEndAction): the view's one animator keeps a single listener, which
            // another animation of the same view, started alongside, would take over.
            boolean[] ended = new boolean[1];
            animator.withEndAction(() -> {
                ended[0] = true;
                if (endAction != null) {
                    endAction.call(view);
                }
                emitter.onCompleted();
            });
            emitter.setCancellation(() -> {
                if (!ended[0]) {
                    animator.cancel();
                }
            });
            animator.start();
        });
    }
}
