/*
 * Holds a keyframe list and a progress value and yields a value of type A for the current
 * progress. The list is wrapped once in a store chosen by size: an empty store, a single-keyframe
 * store, or a multi-keyframe store that tracks which keyframe contains the current progress.
 * setProgress clamps the new progress to the keyframes' range, lets the store move to another
 * keyframe, and notifies listeners when the store reports a change. getValue calls the subclass's
 * valueAt only when the interpolated progress or current keyframe has changed or a value callback
 * is set; otherwise it returns the cached value.
 */
package rosetta;

import com.airbnb.lottie.L;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    /**
     * Chosen once by wrapKeyframes from the list's size; its own cached progress drives getValue's
     * cache check.
     */
    private final KeyframeStore<K> keyframes;

    /**
     * While non-null, getValue skips its cache and calls valueAt on every call.
     */
    protected KeyframeValueCallback<A> valueCallback;

    /**
     * Called in insertion order by notifyListeners.
     */
    final List<AnimationListener> listeners = new ArrayList<>(1);

    /**
     * Once set by freeze, getLinearProgress returns zero; nothing in this class clears it.
     */
    private boolean frozen = false;

    private float progress = 0.0f;

    /**
     * Last result of valueAt, returned as is by getValue when the store reports its progress and
     * keyframe unchanged.
     */
    private A cachedValue = null;

    /**
     * The value -1 marks "not yet read"; getMinProgress fills this lazily from the store, and
     * getMaxProgress does the same for cachedEndProgress.
     */
    private float cachedStartProgress = -1.0f;

    private float cachedEndProgress = -1.0f;

    @FunctionalInterface
    public interface AnimationListener {
        void onValueChanged();
    }

    private interface KeyframeStore<T> {
        Keyframe<T> getCurrent();

        float getEndProgress();

        float getStartProgress();

        boolean isCurrent(float f);

        boolean isEmpty();

        boolean update(float f);
    }

    /**
     * Backs an empty keyframe list: getCurrent and isCurrent throw IllegalStateException, so
     * getValue on such an animation throws, while setProgress returns early through isEmpty.
     */
    private static final class EmptyKeyframeStore<T> implements KeyframeStore<T> {
        public boolean isCurrent(float f) {
            throw new IllegalStateException("not implemented");
        }

        public Keyframe<T> getCurrent() {
            throw new IllegalStateException("not implemented");
        }

        public boolean update(float f) {
            return false;
        }

        public float getStartProgress() {
            return 0.0f;
        }

        public float getEndProgress() {
            return 1.0f;
        }

        public boolean isEmpty() {
            return true;
        }
    }

    private static final class SingleKeyframeStore<T> implements KeyframeStore<T> {
        private final Keyframe<T> keyframe;
        /**
         * The value -1 means nothing recorded yet.
         */
        private float cachedInterpolatedProgress = -1.0f;

        SingleKeyframeStore(List<? extends Keyframe<T>> list) {
            this.keyframe = list.get(0);
        }

        /**
         * Reports whether f equals the last value seen and records f, so the first call with any
         * new value returns false.
         */
        public boolean isCurrent(float f) {
            if (this.cachedInterpolatedProgress == f) {
                return true;
            }
            this.cachedInterpolatedProgress = f;
            return false;
        }

        public Keyframe<T> getCurrent() {
            return this.keyframe;
        }

        /**
         * A changed progress matters only when the single keyframe is not static.
         */
        public boolean update(float f) {
            return !this.keyframe.isStatic();
        }

        public float getStartProgress() {
            return this.keyframe.getStartProgress();
        }

        public float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        public boolean isEmpty() {
            return false;
        }
    }

    /**
     * Keeps in current the keyframe that holds the last progress; the range runs from the first
     * keyframe's start to the last keyframe's end.
     */
    private static final class MultiKeyframeStore<T> implements KeyframeStore<T> {
        private final List<? extends Keyframe<T>> keyframes;
        private Keyframe<T> current;
        /**
         * Keyframe and interpolated progress recorded at the last isCurrent call; -1 means none
         * yet.
         */
        private Keyframe<T> cachedKeyframe = null;
        private float cachedInterpolatedProgress = -1.0f;

        MultiKeyframeStore(List<? extends Keyframe<T>> list) {
            this.keyframes = list;
            // Starts at the keyframe holding progress 0, or the first keyframe if none does;
            // current is still null here, so no keyframe is skipped.
            this.current = findKeyframe(0.0f);
        }

        // Searches from the end backwards, skipping the current keyframe; falls back to the first one.
        private Keyframe<T> findKeyframe(float f) {
            int size = this.keyframes.size() - 1;
            Keyframe<T> keyframe = this.keyframes.get(size);
            // Any progress at or past the last keyframe's start selects that keyframe without
            // checking its end.
            if (f >= keyframe.getStartProgress()) {
                return keyframe;
            }
            // Index 0 is never tested in the loop because it is the fallback. Example: with starts
            // 0, 0.4 and 0.7 and f = 0.5, index 2 fails the test above, and index 1 is checked
            // next with containsFrame.
            for (size--; size >= 1; size--) {
                keyframe = this.keyframes.get(size);
                if (this.current != keyframe && keyframe.containsFrame(f)) {
                    return keyframe;
                }
            }
            return this.keyframes.get(0);
        }

        public boolean isCurrent(float f) {
            // Unchanged only if neither the keyframe nor the interpolated progress has moved since
            // the last call; any change records the new pair and reports false.
            if (this.cachedKeyframe == this.current && this.cachedInterpolatedProgress == f) {
                return true;
            }
            this.cachedKeyframe = this.current;
            this.cachedInterpolatedProgress = f;
            return false;
        }

        public Keyframe<T> getCurrent() {
            return this.current;
        }

        public boolean update(float f) {
            // Staying in the same keyframe needs a refresh only if that keyframe animates; moving
            // to another keyframe always reports a change.
            if (this.current.containsFrame(f)) {
                return !this.current.isStatic();
            }
            this.current = findKeyframe(f);
            return true;
        }

        public float getStartProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        public float getEndProgress() {
            return this.keyframes.get(this.keyframes.size() - 1).getEndProgress();
        }

        public boolean isEmpty() {
            return false;
        }
    }

    /**
     * Lazily cached start of the store's range, used as the lower clamp bound in setProgress.
     */
    private float getMinProgress() {
        if (this.cachedStartProgress == -1.0f) {
            this.cachedStartProgress = this.keyframes.getStartProgress();
        }
        return this.cachedStartProgress;
    }

    /**
     * Example: zero keyframes give the empty store, one gives the single store, and two or more
     * give the multi store.
     */
    private static <T> KeyframeStore<T> wrapKeyframes(List<? extends Keyframe<T>> list) {
        if (list.isEmpty()) {
            return new EmptyKeyframeStore<>();
        }
        return list.size() == 1 ? new SingleKeyframeStore<>(list) : new MultiKeyframeStore<>(list);
    }

    KeyframeAnimation(List<? extends Keyframe<K>> list) {
        this.keyframes = wrapKeyframes(list);
    }

    public void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    /**
     * Wraps the store lookup between L.beginSection and L.endSection calls that use the same
     * label.
     */
    protected Keyframe<K> getCurrentKeyframe() {
        L.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
        Keyframe<K> current = this.keyframes.getCurrent();
        L.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
        return current;
    }

    float getMaxProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    /**
     * Static keyframes give zero; otherwise the keyframe's interpolator reshapes the linear
     * progress.
     */
    protected float getInterpolatedProgress() {
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe.isStatic()) {
            return 0.0f;
        }
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Maps progress into the current keyframe's span. Example: start 0.2, end 0.6 and progress 0.3
     * give (0.3 - 0.2) / 0.4 = 0.25.
     */
    float getLinearProgress() {
        if (this.frozen) {
            return 0.0f;
        }
        Keyframe<K> currentKeyframe = getCurrentKeyframe();
        return currentKeyframe.isStatic() ? 0.0f : (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public float getProgress() {
        return this.progress;
    }

    /**
     * Without a callback, the isCurrent check also records the new progress in the store, so the
     * next call compares against this one.
     */
    public A getValue() {
        float interpolatedProgress = getInterpolatedProgress();
        if (this.valueCallback == null && this.keyframes.isCurrent(interpolatedProgress)) {
            return this.cachedValue;
        }
        this.cachedValue = valueAt(getCurrentKeyframe(), interpolatedProgress);
        return this.cachedValue;
    }

    /**
     * Subclasses compute the value of type A for the given keyframe and interpolated progress f.
     */
    abstract A valueAt(Keyframe<K> keyframe, float f);

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onValueChanged();
        }
    }

    public void freeze() {
        this.frozen = true;
    }

    /**
     * Has no effect on an empty store. Example: with range 0 to 1, f = 1.5 is clamped to 1; if
     * progress is already 1 nothing happens, otherwise it is stored and listeners fire only when
     * the store's update reports a change.
     */
    public void setProgress(float f) {
        if (!this.keyframes.isEmpty()) {
            if (f < getMinProgress()) {
                f = getMinProgress();
            } else if (f > getMaxProgress()) {
                f = getMaxProgress();
            }
            if (f != this.progress) {
                this.progress = f;
                if (this.keyframes.update(f)) {
                    notifyListeners();
                }
            }
        }
    }

    /**
     * Detaches the old callback by passing null to its setAnimation, then attaches the new one to
     * this animation; passing null only clears the callback.
     */
    public void setValueCallback(KeyframeValueCallback<A> keyframeValueCallback) {
        if (this.valueCallback != null) {
            this.valueCallback.setAnimation(null);
        }
        this.valueCallback = keyframeValueCallback;
        if (keyframeValueCallback != null) {
            keyframeValueCallback.setAnimation(this);
        }
    }
}
