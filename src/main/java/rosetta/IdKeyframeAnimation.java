/*
 * A keyframe animation over DocumentData that never blends between values. valueAt ignores the
 * progress argument and returns the keyframe's start value.
 */
package rosetta;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class IdKeyframeAnimation extends KeyframeAnimation2<DocumentData>
{
    public IdKeyframeAnimation(final List<Keyframe<DocumentData>> list) {
        super(list);
    }

    @Override
    DocumentData valueAt(final Keyframe<DocumentData> keyframe, final float n) {
        return keyframe.startValue;
    }
}
