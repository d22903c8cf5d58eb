package rosetta;

import android.graphics.PointF;

import java.util.List;

/**
 * Holds dp-scaled size keyframes and creates a new PointKeyframeAnimation over the same list on
 * each call.
 */
public class ScaledValueAnimation extends AnimationBase<PointF, PointF> {
    public ScaledValueAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation(this.keyframes);
    }
}
