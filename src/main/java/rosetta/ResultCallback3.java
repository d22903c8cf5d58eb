/*
 * Listener-set event holding only an event time. On invoke, it casts the listener to
 * MediaEventListener and passes both to ExoPlayerEventDispatcher.dispatchMediaEvent.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ResultCallback3 implements ListenerSet.Event {
    public final MediaEventListener.EventTime listener;

    public ResultCallback3(MediaEventListener.EventTime eventTime) {
        this.listener = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.dispatchMediaEvent(this.listener, (MediaEventListener) obj);
    }
}
