/*
 * Integer keyframe animation that turns the current keyframe and the interpolated progress into an
 * int. An optional value callback can override the linear blend.
 */
package rosetta;

import java.util.List;

public class IntegerKeyframeAnimation2 extends KeyframeAnimation2<Integer> {

    public IntegerKeyframeAnimation2(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }


    public int computeValue() {
        return interpolateValue(getCurrentKeyframe(), getInterpolatedProgress());
    }


    int interpolateValue(Keyframe<Integer> keyframe, float progress) {

        // Both endpoints are required; a keyframe missing either one throws before the callback or
        // the blend runs.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Integer value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, progress, getLinearProgress(),
                    getProgress());

            // A null from the callback falls through to the linear blend below.
            if (value != null) {
                return value;
            }
        }

        // Without a callback value, the int endpoints are blended by progress through
        // MathUtils.lerp.
        return MathUtils.lerp(keyframe.getStartIntValue(), keyframe.getEndIntValue(), progress);
    }


    @Override
    Integer valueAt(Keyframe<Integer> keyframe, float progress) {
        return interpolateValue(keyframe, progress);
    }
}
