/*
 * Drives separate x and y float animations with one shared progress and reports their values as a
 * single PointF.
 */
package rosetta;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Combines animatable x and y dimensions into a single point.
 */
public class SplitPointAnimation extends KeyframeAnimation<PointF, PointF> {
    private final PointF point = new PointF();
    private final KeyframeAnimation<Float, Float> xAnimation;
    private final KeyframeAnimation<Float, Float> yAnimation;

    public SplitPointAnimation(KeyframeAnimation<Float, Float> xAnimation, KeyframeAnimation<Float, Float> yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Fills point during construction; because setProgress is the override, both child
        // animations must be assigned before this call.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        // Listeners are notified on every call, even when neither value changed.
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        point.set(xAnimation.getValue(), yAnimation.getValue());
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    @Override
    public PointF getValue() {
        // Returns the same PointF instance each time, and later setProgress calls overwrite it in
        // place.
        return valueAt(null, 0);
    }

    @Override PointF valueAt(Keyframe<PointF> keyframe, float keyframeProgress) {
        return point;
    }
}
