/*
 * Packages an event-time value, an int and two longs so a listener set can replay them later:
 * invoke casts each listener to MediaEventListener, which throws ClassCastException for any other
 * type, and passes the four stored values to ExoPlayerEventDispatcher.notifyEvent.
 */
package rosetta;

public final class BandwidthEstimateInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime callback;
    public final int eventType;
    public final long positionMs;
    public final long durationMs;

    public BandwidthEstimateInvoker(final MediaEventListener.EventTime callback1, final int eventType, final long positionMs, final long durationMs) {
        this.callback = callback1;
        this.eventType = eventType;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void invoke(final Object o) {
        ExoPlayerEventDispatcher.notifyEvent(this.callback, this.eventType, this.positionMs, this.durationMs, (MediaEventListener)o);
    }
}
