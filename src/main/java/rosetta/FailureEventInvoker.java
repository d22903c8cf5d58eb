/*
 * ListenerSet event that, when invoked for a listener, calls ExoPlayerEventDispatcher.access$8800
 * with the stored event time, the stored exception and that listener cast to MediaEventListener.
 */
package rosetta;

public final class FailureEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime listener;
    public final Exception exception;
    public FailureEventInvoker(MediaEventListener.EventTime eventTime, Exception exc) {
        this.listener = eventTime;
        this.exception = exc;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$8800(listener, exception, (MediaEventListener) obj);
    }
}
