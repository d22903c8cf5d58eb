/*
 * Wraps a View's ViewPropertyAnimator behind a weak reference. Each setter fetches the view,
 * applies its change to view.animate() if the view still exists, and returns this for chaining;
 * once the view is collected, calls do nothing. On API 16 and above, listeners and end actions use
 * the platform API. Below that, the caller's listener is stored as a view tag and a
 * ListenerWrapper is installed instead. The wrapper reads that tag and also handles the stored
 * start action, end action and pending layer type, which it shares with this class through
 * package-private fields.
 */
package rosetta;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewAnimatorCompat {
    /**
     * Run once by ListenerWrapper at the next animation start, then cleared.
     */
    Runnable startAction = null;
    /**
     * Set only on the path below API 16 in withEndAction2; run once at the next end, then cleared.
     */
    Runnable endAction = null;
    /**
     * The layer type to put back when the animation ends; -1 means none is pending.
     */
    int layerType = -1;
    /**
     * Held weakly so that this helper does not keep the view alive.
     */
    private WeakReference<View> viewRef;

    ViewAnimatorCompat(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    private void setListenerInternal(final View view, final ViewPropertyAnimatorListener listener) {
        // The adapter forwards each platform callback with the view in place of the Animator. A
        // null listener removes any listener from the animator.
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel(view);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd(view);
                }

                @Override
                public void onAnimationStart(Animator animator) {
                    listener.onAnimationStart(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }

    }

    public ViewAnimatorCompat alpha2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }

        return this;
    }

    public void cancel2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }

    }

    public long getDuration2() {
        View view = this.viewRef.get();
        // Returns 0 when the view is gone.
        return view != null ? view.animate().getDuration() : 0L;
    }

    public ViewAnimatorCompat rotation2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().rotation(value);
        }

        return this;
    }

    public ViewAnimatorCompat rotationBy2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().rotationBy(value);
        }

        return this;
    }

    public ViewAnimatorCompat scaleXBy2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().scaleXBy(value);
        }

        return this;
    }

    public ViewAnimatorCompat scaleYBy2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().scaleYBy(value);
        }

        return this;
    }

    public ViewAnimatorCompat setDuration2(long duration) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }

        return this;
    }

    public ViewAnimatorCompat setInterpolator2(Interpolator interpolator) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setInterpolator(interpolator);
        }

        return this;
    }

    public ViewAnimatorCompat setListener2(final ViewPropertyAnimatorListener listener) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // On API 16 and above, the listener is adapted directly and the view tag is left
                // unchanged.
                this.setListenerInternal(view, listener);
            } else {
                // The listener is stored under the tag key 2113929216 so that the wrapper can find
                // it at callback time.
                view.setTag(2113929216, listener);
                this.setListenerInternal(view, new ListenerWrapper(this));
            }
        }

        return this;
    }

    public ViewAnimatorCompat setStartDelay2(long delay) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }

        return this;
    }

    public ViewAnimatorCompat setUpdateListener2(final ViewBinder binder) {
        View view = this.viewRef.get();
        // Below API 19, the update listener is ignored entirely.
        if (view != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ValueAnimator.AnimatorUpdateListener updateListener;
            if (binder != null) {
                updateListener = new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // binder.bind runs with the view on each animation frame.
                        binder.bind(view);
                    }
                };
            } else {
                // A null binder removes any update listener.
                updateListener = null;
            }

            view.animate().setUpdateListener(updateListener);
        }

        return this;
    }

    public void start2() {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().start();
        }

    }

    public ViewAnimatorCompat translationY2(float value) {
        View view = this.viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }

        return this;
    }

    public ViewAnimatorCompat withEndAction2(final Runnable action) {
        View view = this.viewRef.get();
        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                view.animate().withEndAction(action);
            } else {
                // Installing the wrapper replaces the animator's listener. A listener set through
                // setListener2 on this path still fires, because the wrapper reads it from the
                // view tag.
                this.setListenerInternal(view, new ListenerWrapper(this));
                this.endAction = action;
            }
        }

        return this;
    }

    public ViewAnimatorCompat translationXBy(float x) {
        View view = viewRef.get();
        if (view != null) {
            // xBy moves the view's x position by the given amount from its current value.
            view.animate().xBy(x);
        }
        return this;
    }

    public ViewAnimatorCompat translationYBy(float y) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().yBy(y);
        }
        return this;
    }

    static class ListenerWrapper implements ViewPropertyAnimatorListener {
        /**
         * Set false by each start and true after end handling, so below API 16 each start allows
         * one pass of end handling.
         */
        boolean wasStarted;
        ViewAnimatorCompat owner;

        ListenerWrapper(ViewAnimatorCompat owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationCancel(View view) {
            // A tag that is not a ViewPropertyAnimatorListener, including null, is ignored.
            Object tag = view.getTag(2113929216);
            ViewPropertyAnimatorListener listener;
            if (tag instanceof ViewPropertyAnimatorListener) {
                listener = (ViewPropertyAnimatorListener) tag;
            } else {
                listener = null;
            }

            if (listener != null) {
                listener.onAnimationCancel(view);
            }

        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onAnimationEnd(View view) {
            if (this.owner.layerType > -1) {
                // The saved layer type is put back and the pending marker is cleared, so a later
                // end does not apply it again.
                view.setLayerType(this.owner.layerType, null);
                this.owner.layerType = -1;
            }

            // On API 16 and above this block runs on every end; below that, only while wasStarted
            // is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN || !this.wasStarted) {
                if (this.owner.endAction != null) {
                    // The field is cleared before the action runs, so the action runs at most
                    // once, and an end action set from inside it is kept for the next end.
                    Runnable action = this.owner.endAction;
                    this.owner.endAction = null;
                    action.run();
                }

                Object tag = view.getTag(2113929216);
                ViewPropertyAnimatorListener listener = null;
                if (tag instanceof ViewPropertyAnimatorListener) {
                    listener = (ViewPropertyAnimatorListener) tag;
                }

                if (listener != null) {
                    listener.onAnimationEnd(view);
                }

                this.wasStarted = true;
            }

        }

        @Override
        public void onAnimationStart(View view) {
            // Resets the flag so that the end following this start is handled.
            this.wasStarted = false;
            if (this.owner.layerType > -1) {
                // While a saved layer type is pending, the view uses a hardware layer during the
                // animation, and onAnimationEnd puts the saved type back.
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            if (this.owner.startAction != null) {
                // The same clear-then-run order as for the end action, so the start action also
                // runs at most once.
                Runnable action = this.owner.startAction;
                this.owner.startAction = null;
                action.run();
            }

            Object tag = view.getTag(2113929216);
            ViewPropertyAnimatorListener listener = null;
            if (tag instanceof ViewPropertyAnimatorListener) {
                listener = (ViewPropertyAnimatorListener) tag;
            }

            if (listener != null) {
                listener.onAnimationStart(view);
            }

        }
    }
}
