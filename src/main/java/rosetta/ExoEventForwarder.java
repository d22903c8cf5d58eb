/*
 * An ExoPlayer ListenerSet event for a media format paired with its decoder reuse evaluation,
 * holding the values so that one snapshot reaches every registered analytics listener.
 */
package rosetta;

/**
 * Captures the event time, media format and decoder evaluation, and forwards all three with each
 * listener to ExoPlayerEventDispatcher.access$3900.
 */
public final class ExoEventForwarder implements com.google.android.exoplayer2.util.ListenerSet.Event
{

    public final com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime;
    public final com.google.android.exoplayer2.Format mediaFormat;
    public final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderEvaluation;

    public ExoEventForwarder(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime eventTime, com.google.android.exoplayer2.Format mediaFormat,
            com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderEvaluation){
        this.eventTime = eventTime;
        this.mediaFormat = mediaFormat;
        this.decoderEvaluation = decoderEvaluation;
    }

    @Override
    public final void invoke(Object obj){
        // Each invoke reuses the same three captured values; only the listener, cast from Object
        // to AnalyticsListener, differs between calls.
        ExoPlayerEventDispatcher.access$3900(this.eventTime,this.mediaFormat,this.decoderEvaluation,(com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
    }
}
