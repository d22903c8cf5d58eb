/*
 * Holds an event time, a string and two long values, so that when ListenerSet delivers the event,
 * invoke passes all four values and each listener to a static helper on ExoPlayerEventDispatcher.
 */
package rosetta;

public final class ResultDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    public final String text;
    public final long firstValue;
    public final long secondValue;

    public ResultDispatcher(MediaEventListener.EventTime eventTime, String text, long firstValue, long secondValue) {
        this.eventTime = eventTime;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast assumes every listener in the set is a MediaEventListener; a listener of any
        // other type makes it throw ClassCastException.
        ExoPlayerEventDispatcher.access$8900(this.eventTime, this.text, this.firstValue, this.secondValue, (MediaEventListener) obj);
    }
}
