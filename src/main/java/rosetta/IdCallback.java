/*
 * Listener-set event holding an event time and a long id. On invoke, it passes both and the
 * listener, cast to MediaEventListener, to ExoPlayerEventDispatcher.dispatchTimedEvent.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IdCallback implements ListenerSet.Event {
    public final MediaEventListener.EventTime listener;
    public final long id;

    public IdCallback(MediaEventListener.EventTime eventTime, long id) {
        this.listener = eventTime;
        this.id = id;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.dispatchTimedEvent(this.listener, this.id, (MediaEventListener) obj);
    }
}
