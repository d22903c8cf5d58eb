/*
 * Keyframed animation from ShapeData to Path; createAnimation hands this animation's keyframes to
 * a new ShapeKeyframeState on each call.
 */
package rosetta;

import android.graphics.Path;

import java.util.List;

public class PathShapeAnimation extends AnimationBase<com.airbnb.lottie.model.content.ShapeData, Path> {
    public PathShapeAnimation(List<Keyframe<com.airbnb.lottie.model.content.ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeAnimation<com.airbnb.lottie.model.content.ShapeData, Path> createAnimation() {
        return new ShapeKeyframeState(this.keyframes);
    }
}
