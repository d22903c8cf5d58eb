package rosetta;

import android.media.MediaPlayer;

/**
 * Told when one of several media players has played to its end: the player's index and the
 * player itself (PlaybackCompletionListener forwards each player's completion here).
 */
public interface PlaybackCompletionHandler {
    void onPlaybackCompleted(int index, MediaPlayer mediaPlayer);
}
