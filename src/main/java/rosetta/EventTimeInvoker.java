/*
 * Listener-set event that forwards one stored event time to each media listener it is invoked
 * with, through ExoPlayerEventDispatcher.access$4500.
 */
package rosetta;

public final class EventTimeInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;

    public EventTimeInvoker(MediaEventListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$4500(this.eventTime, (MediaEventListener) obj);
    }
}
