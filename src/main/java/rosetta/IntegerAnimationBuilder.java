/*
 * Builder whose createAnimation returns an integer keyframe animation over the keyframes passed to
 * its constructor.
 */
package rosetta;

import java.util.List;

public class IntegerAnimationBuilder extends AnimationBase<Integer, Integer> {
    public IntegerAnimationBuilder(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }


    @Override
    public KeyframeAnimation<Integer, Integer> createAnimation() {
        return new IntegerKeyframeAnimation2(keyframes);
    }
}
