/*
 * Deprecated player callbacks whose default bodies do nothing, so an implementer overrides only
 * what it needs.
 */
package rosetta;

import com.google.android.exoplayer2.ExoPlaybackException;

@Deprecated
public interface PlayerListener {
    default void onPlayerError(ExoPlaybackException error) {
    }
    default void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }
}
