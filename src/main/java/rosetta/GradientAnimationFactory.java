/*
 * Holds gradient-color keyframes and builds a new GradientKeyframeAnimation over them on every
 * createAnimation call.
 */
package rosetta;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class GradientAnimationFactory extends AnimationBase<GradientColor, GradientColor> {
  public GradientAnimationFactory(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeAnimation<GradientColor, GradientColor> createAnimation() {
    return new GradientKeyframeAnimation(keyframes);
  }
}
