/*
 * Maps progress within a path keyframe to a point on that keyframe's Path. It measures the path's
 * length and samples the position at that fraction of it. The PathMeasure, the output point and
 * the buffer are reused across calls.
 */
package rosetta;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation2<PointF> {
    /**
     * The same PointF is returned on every sampled call, so callers must copy it before the next
     * valueAt call.
     */
    private final PointF point = new PointF();
    private final float[] pointBuffer = new float[2];
    private PathKeyframe cachedSegment;
    private PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF valueAt(Keyframe<PointF> keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        // Keyframes without a path fall back to startValue and skip the value callback.
        if (path == null) {
            return keyframe.startValue;
        }
        // A non-null callback value overrides path sampling; a null one falls through to the path.
        if (this.valueCallback != null) {
            PointF value = this.valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), progress, getProgress());
            if (value != null) {
                return value;
            }
        }
        // The path is re-measured only when the keyframe object changes, compared by identity.
        if (this.cachedSegment != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.cachedSegment = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // Distance is length times progress: a 200-unit path at progress 0.25 samples the point 50
        // units along.
        pathMeasure.getPosTan(pathMeasure.getLength() * progress, this.pointBuffer, null);
        this.point.set(this.pointBuffer[0], this.pointBuffer[1]);
        return this.point;
    }
}
