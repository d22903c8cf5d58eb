/*
 * Groups ViewPropertyAnimatorCompat instances so they share a duration, interpolator and listener.
 * The with and set calls are ignored once startAnimations() has run. Starting applies the
 * settings, attaches one internal listener to each animator and starts them. That listener
 * forwards the first start and, after as many end callbacks as there are animators, the end to the
 * user listener, then clears started so the set can run again.
 */
package rosetta;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

import java.util.ArrayList;

/** Runs a group of view animators with a shared duration, interpolator and listener. */
public class ViewPropertyAnimatorCompatSet {
    private boolean started;
    /**
     * Negative means unset; the animators then keep their own durations.
     */
    private long duration = -1L;
    private Interpolator interpolator;
    ViewPropertyAnimatorListener listener;
    final ArrayList<ViewPropertyAnimatorCompat> animators = new ArrayList<>();
    /**
     * Second animators from then(), whose start delay is overwritten with the shared duration when
     * one is set.
     */
    private final ArrayList<ViewPropertyAnimatorCompat> delayedAnimators = new ArrayList<>();

    /**
     * Attached to each animator at start. It reports the first start once and
     * the end once, after every animator has ended.
     */
    private final ViewPropertyAnimatorListenerAdapter adapterListener = new ViewPropertyAnimatorListenerAdapter() {
        private boolean animationStarted = false;
        private int endedCount = 0;
        @Override
        public void onAnimationEnd(View view) {
            endedCount++;
            // With three animators the user end callback fires on the third end event, and the
            // counter then returns to zero.
            if (endedCount == animators.size()) {
                if (listener != null) {
                    // The user listener receives null rather than any single view.
                    listener.onAnimationEnd(null);
                }
                resetState();
            }
        }
        @Override
        public void onAnimationStart(View view) {
            if (animationStarted) {
                return;
            }
            animationStarted = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }
        void resetState() {
            endedCount = 0;
            animationStarted = false;
            ViewPropertyAnimatorCompatSet.this.reset();
        }
    };

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewPropertyAnimatorCompat animator : animators) {
            animator.cancel();
        }
        started = false;
    }

    void reset() {
        started = false;
    }

    public ViewPropertyAnimatorCompatSet with(ViewPropertyAnimatorCompat animator) {
        if (!started) {
            animators.add(animator);
        }
        return this;
    }

    /** Adds both animators, delaying the second one by the duration of the first. */
    public ViewPropertyAnimatorCompatSet then(ViewPropertyAnimatorCompat animator, ViewPropertyAnimatorCompat animator1) {
        animators.add(animator);
        // Delaying the second by the first's duration makes them run back to back; a 200 ms first
        // animator gives the second a 200 ms delay.
        animator1.setStartDelay(animator.getDuration());
        delayedAnimators.add(animator1);
        animators.add(animator1);
        return this;
    }

    public ViewPropertyAnimatorCompatSet setDuration(long duration) {
        if (!started) {
            this.duration = duration;
        }
        return this;
    }

    public ViewPropertyAnimatorCompatSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public ViewPropertyAnimatorCompatSet setListener(ViewPropertyAnimatorListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

    public void startAnimations() {
        if (started) {
            return;
        }
        if (duration >= 0) {
            for (ViewPropertyAnimatorCompat delayed : delayedAnimators) {
                // Replaces the delay set in then(): with setDuration(300) every animator lasts 300
                // ms and each delayed one starts at 300 ms, still right after its partner.
                delayed.setStartDelay(duration);
            }
        }
        for (ViewPropertyAnimatorCompat animator : animators) {
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            // Gives every animator the same adapter, taking the place of any listener it already
            // had.
            animator.setListener(adapterListener);
            animator.start();
        }
        started = true;
    }
}
