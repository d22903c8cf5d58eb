package rosetta;

import android.graphics.Path;

import java.util.List;

public class PathShapeAnimation extends AnimationBase<ShapeData2, Path> {
    public PathShapeAnimation(List<Keyframe<ShapeData2>> keyframes) {
        super(keyframes);
    }

    /**
     * Each call builds a new ShapeKeyframeState over the same keyframes list.
     */
    @Override
    public KeyframeAnimation<ShapeData2, Path> createState() {
        return new ShapeKeyframeState(this.keyframes);
    }
}
