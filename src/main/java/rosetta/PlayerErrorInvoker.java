/*
 * ListenerSet event that stores an event time and an ExoPlaybackException. invoke passes both,
 * with each MediaEventListener it receives, to ExoPlayerEventDispatcher.access$6500, so each
 * listener gets the same error.
 */
package rosetta;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerErrorInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    public final ExoPlaybackException error;

    public PlayerErrorInvoker(MediaEventListener.EventTime eventTime, ExoPlaybackException error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$6500(this.eventTime, this.error, (MediaEventListener) obj);
    }
}
