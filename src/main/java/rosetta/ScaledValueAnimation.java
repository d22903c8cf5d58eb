package rosetta;

import java.util.List;

/**
 * Holds scale keyframes and creates a new ShapeKeyframeAnimation over the same list on each call.
 */
public class ScaledValueAnimation extends AnimationBase<Size, Size> {
    public ScaledValueAnimation(List<Keyframe<Size>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<Size, Size> createAnimation() {
        return new ShapeKeyframeAnimation(this.keyframes);
    }
}
