/*
 * Single callback reporting a float change together with an OverScrollDecor and an int.
 */
package rosetta;

public interface KeyframeProgressListener {
    void onFloatChanged(OverScrollDecor keyframe, int i, float f);
}
