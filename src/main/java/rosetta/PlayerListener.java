package rosetta;

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
@Deprecated
public interface PlayerListener {
    default void onPlayerError(PlaybackError error) {
    }
    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }
}
