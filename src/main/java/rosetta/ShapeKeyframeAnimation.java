/*
 * Animates a Size between a keyframe's start and end values by interpolating width and height
 * separately with MathUtils.lerp. A registered value callback can supply the result first, and
 * interpolation is used only when it returns null or none is set.
 */
package rosetta;

import java.util.List;

public class ShapeKeyframeAnimation extends KeyframeAnimation2<Size> {

    // Used to return a result that isn't allocated.
    private final Size tempValue = new Size();

    public ShapeKeyframeAnimation(List<Keyframe<Size>> keyframes) {
        super(keyframes);
    }

    @Override
    public Size valueAt(Keyframe<Size> keyframe, float keyframeProgress) {
        // Both ends are needed to interpolate, so a keyframe missing either one throws instead of
        // yielding a partial size.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        Size startValue = keyframe.startValue;
        Size endValue = keyframe.endValue;

        // Receives the frame range, both end values and three progress measures; a non-null result
        // replaces interpolation entirely.
        if (valueCallback != null) {
            Size value =
                    valueCallback.getValue(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            startValue,
                            endValue,
                            keyframeProgress,
                            getLinearProgress(),
                            getProgress());
            if (value != null) {
                return value;
            }
        }

        // Writes into the single tempValue, so every call returns the same Size object and a
        // caller must copy it before the next call changes it.
        tempValue.setSize(
                MathUtils.lerp(
                        startValue.getWidth(), endValue.getWidth(), keyframeProgress),
                MathUtils.lerp(
                        startValue.getHeight(), endValue.getHeight(), keyframeProgress));
        return tempValue;
    }
}
