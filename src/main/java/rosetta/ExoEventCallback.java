/*
 * ExoPlayer ListenerSet event that holds an event time, a payload and a time in microseconds. On
 * invoke it casts the listener to MediaEventListener and passes all four to
 * notifyCaptionsListener.
 */
package rosetta;

public final class ExoEventCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime listener;
    public final Object payload;
    /**
     * Passed through unchanged, so the listener gets the time captured when the event was built.
     */
    public final long timeUs;

    public ExoEventCallback(MediaEventListener.EventTime listener, Object payload, long timeUs) {
        this.listener = listener;
        this.payload = payload;
        this.timeUs = timeUs;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.notifyCaptionsListener(
            listener,
            payload,
            timeUs,
            (MediaEventListener) obj
        );
    }
}
