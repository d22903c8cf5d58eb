/*
 * Captures one EventTime so a ListenerSet can replay an event to each AnalyticsListener it holds;
 * invoke forwards both to ExoPlayerEventDispatcher.access$4700.
 */
package rosetta;

public final class ExoEventListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime buffer;

    public ExoEventListener(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime) {
        this.buffer = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$4700(this.buffer, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
