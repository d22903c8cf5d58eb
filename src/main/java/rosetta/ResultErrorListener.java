/*
 * Event passed to ExoPlayer's ListenerSet that calls ExoPlayerEventDispatcher.access$7800 with the
 * stored event time, the stored exception and each listener in turn.
 */
package rosetta;

public final class ResultErrorListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime callback;
    public final Exception exception;

    public ResultErrorListener(MediaEventListener.EventTime eventTime, Exception exception) {
        this.callback = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener is cast to MediaEventListener, so only listeners of that type can receive
        // this event.
        ExoPlayerEventDispatcher.access$7800(this.callback, this.exception, (MediaEventListener) obj);
    }
}
