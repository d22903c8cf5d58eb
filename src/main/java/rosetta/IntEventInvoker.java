/*
 * Listener event that keeps an event time and an int value, then passes both with each listener it
 * is invoked on to a static ExoPlayerEventDispatcher hook.
 */
package rosetta;

public final class IntEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    public final int value;

    public IntEventInvoker(MediaEventListener.EventTime eventTime, int value) {
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object eventListener) {
        ExoPlayerEventDispatcher.access$6300(this.eventTime, this.value, (MediaEventListener) eventListener);
    }
}
