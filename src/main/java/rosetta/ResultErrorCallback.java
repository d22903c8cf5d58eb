/*
 * ListenerSet event that captures an event time and an exception; invoke casts the listener it is
 * given to MediaEventListener and passes it with both values to
 * ExoPlayerEventDispatcher.access$4900.
 */
package rosetta;

public final class ResultErrorCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime eventTime;

    public final Exception exception;

    public ResultErrorCallback(MediaEventListener.EventTime eventTime, Exception exception) {
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$4900(this.eventTime, this.exception, (MediaEventListener) obj);
    }
}
