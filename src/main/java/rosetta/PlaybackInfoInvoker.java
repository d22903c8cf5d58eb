/*
 * Captures an event time, an int and two longs so a ListenerSet can deliver the same event to each
 * registered listener; invoke casts the listener to MediaEventListener and forwards all captured
 * values to ExoPlayerEventDispatcher.access$4200.
 */
package rosetta;

public final class PlaybackInfoInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime eventTime;

    public final int intValue;

    public final long firstLongValue;

    public final long secondLongValue;

    public PlaybackInfoInvoker(MediaEventListener.EventTime eventTime, int intValue, long firstLongValue, long secondLongValue) {
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$4200(this.eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (MediaEventListener) obj);
    }
}
