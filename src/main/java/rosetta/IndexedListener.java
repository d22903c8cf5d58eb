package rosetta;

/**
 * Captures the value and reason so invoke can forward both with each received object.
 */
public final class IndexedListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final xw.a row;
    public final int reason;

    public IndexedListener(xw.a eventTime, int reason) {
        this.row = eventTime;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ww.access$6900(this.row, this.reason, (xw) obj);
    }
}
