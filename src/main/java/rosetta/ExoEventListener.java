package rosetta;

/**
 * Holds the captured value and forwards it with each invoked object.
 */
public final class ExoEventListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final xw.a buffer;

    public ExoEventListener(xw.a eventTime) {
        this.buffer = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        ww.access$4700(this.buffer, (xw) obj);
    }
}
