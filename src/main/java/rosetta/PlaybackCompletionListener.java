/*
 * Forwards MediaPlayer completion callbacks to a PlaybackCompletionHandler, passing along the
 * fixed index this listener was built with.
 */
package rosetta;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackCompletionHandler controller;
    public final int index;

    public PlaybackCompletionListener(PlaybackCompletionHandler controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The handler receives the stored index together with the player that finished.
        this.controller.onPlaybackCompleted(this.index, mediaPlayer);
    }
}
