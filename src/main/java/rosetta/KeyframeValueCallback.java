package rosetta;

/**
 * A value callback set on a keyframe animation (Lottie's value-callback copy); it is linked to at
 * most one animation at a time.
 */
public class KeyframeValueCallback<T> {
    private KeyframeAnimation<?, ?> animation;
    protected T value;

    public KeyframeValueCallback() {
    }

    public KeyframeValueCallback(T value) {
        this.value = value;
    }

    /**
     * The value for the animation's current keyframe; null lets the animation interpolate.
     */
    public T getValue(float startFrame, Float endFrame, T startValue, T endValue,
            float keyframeProgress, float linearKeyframeProgress, float overallProgress) {
        return value;
    }

    public final void setAnimation(KeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
