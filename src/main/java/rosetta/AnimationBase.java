package rosetta;

import java.util.List;

/**
 * An animatable value parsed from a composition: its keyframes, from which each call makes a new
 * keyframe animation.
 */
public abstract class AnimationBase<V, O> {
    final List<Keyframe<V>> keyframes;

    AnimationBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimation<V, O> createAnimation();
}
