package rosetta;

import java.util.List;

/**
 * An animatable value parsed from a composition: its keyframes, from which each call makes a new
 * keyframe animation.
 */
public abstract class AnimationBase<V, O> implements KeyframeSource<V, O> {
    final List<Keyframe<V>> keyframes;

    AnimationBase(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract KeyframeAnimation<V, O> createAnimation();

    @Override
    public KeyframeAnimation<V, O> getValueAnimation() {
        return createAnimation();
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
