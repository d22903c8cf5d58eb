package rosetta;

import java.util.List;

/**
 * Holds point keyframes and creates a new PointKeyframeAnimation over the same list on each call.
 */
public class PointAnimation extends AnimationBase<android.graphics.PointF, android.graphics.PointF> {
    public PointAnimation(List<Keyframe<android.graphics.PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<android.graphics.PointF, android.graphics.PointF> createAnimation() {
        return new PointKeyframeAnimation(this.keyframes);
    }
}
