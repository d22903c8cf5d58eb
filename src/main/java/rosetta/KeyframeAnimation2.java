package rosetta;

import java.util.List;

/**
 * A keyframe animation whose keyframes hold values of the type it produces.
 */
public abstract class KeyframeAnimation2<T> extends KeyframeAnimation<T, T> {

    KeyframeAnimation2(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }
}
