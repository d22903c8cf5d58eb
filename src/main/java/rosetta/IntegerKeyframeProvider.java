/*
 * Holds integer keyframes and builds a new IntegerKeyframeAnimation over them on each
 * createAnimation call.
 */
package rosetta;

import java.util.List;

public class IntegerKeyframeProvider extends AnimationBase<Integer, Integer> {
  public IntegerKeyframeProvider(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeAnimation<Integer, Integer> createAnimation() {
    return new IntegerKeyframeAnimation(this.keyframes);
  }
}
