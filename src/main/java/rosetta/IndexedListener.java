/*
 * Captures an EventTime and an int reason so a ListenerSet can replay one event to each
 * AnalyticsListener; invoke casts the listener and forwards all three to
 * ExoPlayerEventDispatcher.access$6900.
 */
package rosetta;

public final class IndexedListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime row;
    public final int reason;

    public IndexedListener(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, int reason) {
        this.row = eventTime;
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$6900(this.row, this.reason, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
