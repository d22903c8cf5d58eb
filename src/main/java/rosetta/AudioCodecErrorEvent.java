/*
 * Listener-set event that carries an event time and a codec exception. On invoke, it casts the
 * listener to MediaEventListener and passes all three to
 * ExoPlayerEventDispatcher.dispatchAudioCodecError.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioCodecErrorEvent implements ListenerSet.Event {
    /**
     * Holds the EventTime passed in, not a listener.
     */
    public final MediaEventListener.EventTime listener;
    public final Exception error;

    public AudioCodecErrorEvent(MediaEventListener.EventTime eventTime, Exception error) {
        this.listener = eventTime;
        this.error = error;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.dispatchAudioCodecError(this.listener, this.error, (MediaEventListener) obj);
    }
}
