/*
 * Keyframe progress listener that ignores every callback, for places that need a listener but act
 * on no progress updates.
 */
package rosetta;

public class NoOpKeyframeProgressListener implements KeyframeProgressListener {

  @Override
  public void onFloatChanged(OverScrollDecor keyframe, int frameNumber, float keyframeProgress) {
    // no-op implementation
  }

}
