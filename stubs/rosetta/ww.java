// Stand-in for ExoPlayer's obfuscated analytics collector `ww`, which no public class names (see the class comment).
package rosetta;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

/**
 * Stands in for ExoPlayer's obfuscated analytics collector (the library's AnalyticsCollector): the
 * steps its event forwarders call, each handing one event to a listener.
 */
public final class ww {
    private ww() {
    }

    static void access$8100(AnalyticsListener.EventTime eventTime, DecoderCounters counters, AnalyticsListener listener) {
        listener.onVideoEnabled(eventTime, counters);
    }

    static void access$3900(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation,
            AnalyticsListener listener) {
        listener.onVideoInputFormatChanged(eventTime, format, evaluation);
    }

    static void access$6900(AnalyticsListener.EventTime eventTime, int reason, AnalyticsListener listener) {
        listener.onPlaybackSuppressionReasonChanged(eventTime, reason);
    }

    static void access$4800(AnalyticsListener.EventTime eventTime, int state, AnalyticsListener listener) {
        listener.onPlaybackStateChanged(eventTime, state);
    }

    static void access$4700(AnalyticsListener.EventTime eventTime, AnalyticsListener listener) {
        listener.onDrmKeysLoaded(eventTime);
    }

    static void access$5700(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData,
            AnalyticsListener listener) {
        listener.onLoadStarted(eventTime, loadEventInfo, mediaLoadData);
    }

    static void access$6000(AnalyticsListener.EventTime eventTime, Metadata metadata, AnalyticsListener listener) {
        listener.onMetadata(eventTime, metadata);
    }
}
