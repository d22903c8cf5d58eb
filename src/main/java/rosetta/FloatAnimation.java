package rosetta;

import java.util.List;

/**
 * Holds float keyframes and creates a new FloatKeyframeAnimation over the same list on each call.
 */
public class FloatAnimation extends AnimationBase<Float, Float> {
    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
