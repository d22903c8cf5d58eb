/*
 * valueAt and the no-argument getFloatValue both route to getFloatValue(keyframe, progress). There
 * a value callback may override the result; otherwise the value is interpolated linearly between
 * the keyframe's start and end floats.
 */
package rosetta;

import java.util.List;

/**
 * Animates a float between each keyframe's start and end values.
 */
public class FloatKeyframeAnimation extends KeyframeAnimation2<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    Float valueAt(Keyframe<Float> keyframe, float keyframeProgress) {
        return getFloatValue(keyframe, keyframeProgress);
    }

    public float getFloatValue() {
        return getFloatValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are required even when a callback is set, because this check runs before the
        // callback.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            Float value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress, getLinearProgress(), getProgress());
            // A null from the callback means no override, so the interpolation below still runs.
            if (value != null) {
                return value;
            }
        }
        // Example: start 10, end 20 at progress 0.25 gives 10 + (20 - 10) * 0.25 = 12.5.
        return MathUtils.lerp(keyframe.getStartFloatValue(), keyframe.getEndFloatValue(), keyframeProgress);
    }
}
