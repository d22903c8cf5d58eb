/*
 * A ListenerSet event that delivers one piece of timed metadata to every analytics listener, using
 * the same captured values each time invoke runs.
 */
package rosetta;

/**
 * Forwards the event time and metadata, together with each xw listener, to ExoPlayerEventDispatcher.access$6000.
 */
public final class SourceEventForwarder implements com.google.android.exoplayer2.util.ListenerSet.Event
{

    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime;
    public final com.google.android.exoplayer2.metadata.Metadata metadata;

    public SourceEventForwarder(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.metadata.Metadata metadata){
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj){
        // Casts the listener to AnalyticsListener, so any other object throws ClassCastException.
        ExoPlayerEventDispatcher.access$6000(this.eventTime,this.metadata,(com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
