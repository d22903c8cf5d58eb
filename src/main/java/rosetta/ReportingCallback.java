/*
 * ExoPlayer ListenerSet event that captures an event time, a name, a timestamp and a duration. On
 * invoke it casts the listener to MediaEventListener and passes it, together with the captured
 * values, to ExoPlayerEventDispatcher.notifyTimedEvent.
 */
package rosetta;

public final class ReportingCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
    @Override
    public final void invoke(Object listener) {
        ExoPlayerEventDispatcher.notifyTimedEvent(this.eventTime, this.name, this.timestamp, this.duration, (MediaEventListener) listener);
    }

    public final MediaEventListener.EventTime eventTime;
    public final String name;
    public final long timestamp;
    public final long duration;

    public ReportingCallback(MediaEventListener.EventTime eventTime, String name, long timestamp, long duration) {
        this.eventTime = eventTime;
        this.name = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
