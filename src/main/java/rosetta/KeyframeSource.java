/*
 * Exposes a keyframe list, whether the value is static, and an animation built over the keyframes.
 */
package rosetta;

import java.util.List;

public interface KeyframeSource<K, A>
{
    KeyframeAnimation<K, A> getValueAnimation();
    
    List<Keyframe<K>> getKeyframes();
    
    boolean isStatic();
}
