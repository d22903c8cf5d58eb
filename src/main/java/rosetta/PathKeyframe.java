package rosetta;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

/**
 * A position keyframe that moves along a curve: from the start to the end value through the
 * keyframe's control points.
 */
public class PathKeyframe extends Keyframe<PointF> {
    private Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.startFrame, keyframe.endFrame);
        pathIn = keyframe.pathIn;
        pathOut = keyframe.pathOut;
        initPath();
    }

    /** Builds the curve; none when the keyframe has no end or does not move. */
    public void initPath() {
        boolean same = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
        if (endValue != null && !same) {
            path = Utils.createPath(startValue, endValue, pathOut, pathIn);
        }
    }

    Path getPath() {
        return path;
    }
}
