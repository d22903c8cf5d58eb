/*
 * An ExoPlayer ListenerSet event that carries the decoder counters for one analytics event time;
 * the listener set calls invoke once per listener.
 */
package rosetta;

/**
 * Keeps the event time and decoder details, and passes both with each listener to ExoPlayerEventDispatcher.access$8100.
 */
public final class DecoderEventForwarder implements com.google.android.exoplayer2.util.ListenerSet.Event
{

    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime;
    public final com.google.android.exoplayer2.decoder.DecoderCounters decoderInfo;

    public DecoderEventForwarder(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters decoderInfo){
        this.eventTime = eventTime;
        this.decoderInfo = decoderInfo;
    }

    @Override
    public final void invoke(Object obj){
        // The listener arrives as Object and is cast to AnalyticsListener, so any other type
        // throws ClassCastException.
        ExoPlayerEventDispatcher.access$8100(this.eventTime,this.decoderInfo,(com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
