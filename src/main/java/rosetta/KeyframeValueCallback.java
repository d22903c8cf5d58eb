package rosetta;

/**
 * A value callback set on a keyframe animation (Lottie's value-callback copy); it is linked to at
 * most one animation at a time.
 */
public class KeyframeValueCallback<T> {
    private KeyframeAnimation<?, ?> animation;

    public final void setAnimation(KeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
