/*
 * Interpolates a PointF linearly between a keyframe's start and end values, after first giving a
 * value callback the chance to supply the result.
 */
package rosetta;

import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point between each keyframe's start and end points. The same PointF is returned on
 * every call.
 */
public class PointKeyframeAnimation extends KeyframeAnimation2<PointF> {
    /**
     * Reused as the output whenever no callback value is taken, so a result a caller keeps changes
     * on the next call.
     */
    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    PointF valueAt(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            // A non-null callback value is returned as is; null falls through to interpolation.
            PointF value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        // Example: start (0,10), end (20,30) and progress 0.25 give (5,15).
        point.set(keyframe.startValue.x + keyframeProgress * (keyframe.endValue.x - keyframe.startValue.x),
                keyframe.startValue.y + keyframeProgress * (keyframe.endValue.y - keyframe.startValue.y));
        return point;
    }
}
