package rosetta;

import android.graphics.PointF;

import java.util.List;

/**
 * Holds dp-scaled size keyframes; they animate as points (PointAnimation).
 */
public class ScaledValueAnimation extends PointAnimation {
    public ScaledValueAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
