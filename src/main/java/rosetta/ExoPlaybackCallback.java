/*
 * ExoPlayer ListenerSet event that holds an event time and a MediaMetadata. On invoke it casts the
 * listener it receives to MediaEventListener and passes all three to notifyVideoListener.
 */
package rosetta;

public final class ExoPlaybackCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime listener;
    public final com.google.android.exoplayer2.MediaMetadata player;

    public ExoPlaybackCallback(MediaEventListener.EventTime listener, com.google.android.exoplayer2.MediaMetadata player) {
        this.listener = listener;
        this.player = player;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.notifyVideoListener(
            listener,
            player,
            (MediaEventListener) obj
        );
    }
}
