package rosetta;

import java.util.List;

public class IdKeyframeAnimation extends KeyframeAnimation2<FrameData>
{
    public IdKeyframeAnimation(final List<Keyframe<FrameData>> list) {
        super(list);
    }

    @Override
    FrameData valueAt(final Keyframe<FrameData> keyframe, final float n) {
        return keyframe.startValue;
    }
}
