package rosetta;

import android.graphics.PointF;

import java.util.Collections;

/**
 * A position given as separate x and y values; each call makes a SplitPointAnimation over them.
 */
public class SplitPosition extends AnimationBase<PointF, PointF> {
    private final FloatAnimation x;
    private final FloatAnimation y;

    public SplitPosition(FloatAnimation x, FloatAnimation y) {
        super(Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitPointAnimation(x.createAnimation(), y.createAnimation());
    }
}
