/*
 * Interpolates gradient keyframes into one reused GradientColor, sized from the first keyframe's
 * start value.
 */
package rosetta;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class GradientKeyframeAnimation extends KeyframeAnimation2<GradientColor> {
  private final GradientColor colors;

  public GradientKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
    int numColors = 0;
    // The list needs at least one keyframe; a null start value leaves zero stops.
    GradientColor startColor = keyframes.get(0).startValue;
    if (startColor != null) {
      numColors = startColor.getSize();
    }
    this.colors = new GradientColor(new float[numColors], new int[numColors]);
  }

  /**
   * Each call overwrites and returns the same colors object, so a caller that keeps a value must
   * copy it first.
   */
  @Override GradientColor valueAt(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    colors.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return colors;
  }
}
