/*
 * Animates an integer colour across keyframes. For the current keyframe and interpolated progress,
 * an optional value callback may supply the result; otherwise the start and end colours are
 * blended at progress clamped to 0..1. valueAt follows the same path and returns the result boxed.
 */
package rosetta;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation2<Integer> implements ColorAnimation {
  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public int getIntValue() {
    return this.interpolateValue(this.getCurrentKeyframe(), this.getInterpolatedProgress());
  }

  public int interpolateValue(Keyframe<Integer> keyframe, float progress) {
    if(keyframe.startValue != null && keyframe.endValue != null) {
      int start = keyframe.startValue.intValue();
      int end = keyframe.endValue.intValue();
      if(this.valueCallback != null) {
        // The callback gets the frame range, both colours, the interpolated, linear and overall
        // progress; a null answer falls through to the blend.
        Integer value = this.valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(start), Integer.valueOf(end), progress, this.getLinearProgress(), this.getProgress());
        if(value != null) {
          return value.intValue();
        }
      }

      // Clamping keeps an overshooting progress such as 1.2 from blending past the end colour,
      // because it is treated as 1.0.
      return ColorBlendUtils.blendColors(MathUtils.clamp(progress, 0.0F, 1.0F), start, end);
    } else {
      throw new IllegalStateException("Missing values for keyframe.");
    }
  }

  @Override
  Integer valueAt(Keyframe<Integer> keyframe, float progress) {
    return Integer.valueOf(this.interpolateValue(keyframe, progress));
  }
}
