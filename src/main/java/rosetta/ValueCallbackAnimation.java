package rosetta;

import java.util.Collections;

/**
 * An animation without keyframes: its value is the value callback's at the current progress.
 */
public class ValueCallbackAnimation<K, A> extends KeyframeAnimation<K, A> {
    public ValueCallbackAnimation(KeyframeValueCallback<A> callback) {
        super(Collections.<Keyframe<K>>emptyList());
        setValueCallback(callback);
    }

    @Override
    public A getValue() {
        float progress = getProgress();
        return valueCallback.getValue(0f, 0f, null, null, progress, progress, progress);
    }

    @Override
    A valueAt(Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }
}
