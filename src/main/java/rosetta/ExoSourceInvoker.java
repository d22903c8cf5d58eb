/*
 * Carries the event time plus the LoadEventInfo and MediaLoadData of one media load.
 */
package rosetta;

public final class ExoSourceInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime listener;
    public final com.google.android.exoplayer2.source.LoadEventInfo source;
    public final com.google.android.exoplayer2.source.MediaLoadData manifest;

    public ExoSourceInvoker(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime this$0, com.google.android.exoplayer2.source.LoadEventInfo source, com.google.android.exoplayer2.source.MediaLoadData manifest) {
        this.listener = this$0;
        this.source = source;
        this.manifest = manifest;
    }

    /**
     * Called with each receiving AnalyticsListener in turn. It hands the listener and the three
     * stored values to ExoPlayerEventDispatcher.access$5700. The fields are final, so every
     * listener sees the same values.
     */
    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$5700(this.listener, this.source, this.manifest, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
