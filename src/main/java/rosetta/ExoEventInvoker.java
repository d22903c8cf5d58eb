/*
 * Holds an AnalyticsListener.EventTime and an int. When the ExoPlayer ListenerSet delivers this
 * event to a listener, invoke forwards both values and that listener to
 * ExoPlayerEventDispatcher.access$4800.
 */
package rosetta;

public final class ExoEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime listener;
    public final int eventId;

    public ExoEventInvoker(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime this$0, int i) {
        this.listener = this$0;
        this.eventId = i;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$4800(this.listener, this.eventId, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
