// Stand-in for ExoPlayer's obfuscated analytics collector as its event forwarders name it, over the copied
// MediaEventListener and over ExoPlayer's AnalyticsListener (accessors of one numbering); no public class names it.
package rosetta;

import android.util.SparseArray;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.video.VideoSize;
import java.io.IOException;
import java.util.List;

/**
 * Stands in for ExoPlayer's obfuscated analytics collector (the library's AnalyticsCollector): the
 * steps its event forwarders call, each handing one event to a listener. Where several callbacks take
 * the same arguments, the one a step hands on is a reading (see the notes).
 */
public final class ExoPlayerEventDispatcher {
    /**
     * Nothing in this stub adds to this array, so every EventSet that dispatchEvents hands on has
     * no event times, unlike ExoPlayer's collector, which records the time of each event it
     * reports.
     */
    private final SparseArray<MediaEventListener.EventTime> eventTimes = new SparseArray<>();

    private ExoPlayerEventDispatcher() {
    }

    void dispatchEvents(Player player, MediaEventListener listener, ExoFlags flags) {
        listener.onEvents(player, new MediaEventListener.EventSet(flags, eventTimes));
    }

    static void access$8400(MediaEventListener listener, ExoFlags flags) {
    }

    static void dispatchMediaEvent(MediaEventListener.EventTime eventTime, VideoSize videoSize, MediaEventListener listener) {
        listener.onVideoSizeChanged(eventTime, videoSize);
    }

    static void dispatchEvent(MediaEventListener.EventTime eventTime, PlaybackParameters parameters, MediaEventListener listener) {
        listener.playbackParametersChanged(eventTime, parameters);
    }

    static void dispatchTimedEvent(MediaEventListener.EventTime eventTime, long playoutStartSystemTimeMs, MediaEventListener listener) {
        listener.audioPositionAdvancing(eventTime, playoutStartSystemTimeMs);
    }

    static void notifyCaptionsListener(MediaEventListener.EventTime eventTime, Object output, long renderTimeMs,
            MediaEventListener listener) {
        listener.renderedFirstFrame(eventTime, output, renderTimeMs);
    }

    static void notifyVideoListener(MediaEventListener.EventTime eventTime, MediaMetadata metadata, MediaEventListener listener) {
        listener.mediaMetadataChanged(eventTime, metadata);
    }

    static void dispatchAudioCodecError(MediaEventListener.EventTime eventTime, Exception error, MediaEventListener listener) {
        listener.onAudioCodecError(eventTime, error);
    }

    static void dispatchDecoderEvent(MediaEventListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation,
            MediaEventListener listener) {
        listener.audioInputFormatChanged(eventTime, format, evaluation);
    }

    static void access$5600(MediaEventListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, IOException error,
            boolean wasCanceled, MediaEventListener listener) {
        listener.onLoadError(eventTime, info, data, error, wasCanceled);
    }

    static void access$5400(MediaEventListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, MediaEventListener listener) {
        listener.onLoadCompleted(eventTime, info, data);
    }

    static void access$5500(MediaEventListener.EventTime eventTime, LoadEventInfo info, MediaLoadData data, MediaEventListener listener) {
        listener.onLoadCanceled(eventTime, info, data);
    }

    static void access$7700(MediaEventListener.EventTime eventTime, MediaLoadData data, MediaEventListener listener) {
        listener.downstreamFormatChanged(eventTime, data);
    }

    static void access$4400(MediaEventListener.EventTime eventTime, MediaLoadData data, MediaEventListener listener) {
        listener.upstreamDiscarded(eventTime, data);
    }

    static void access$5100(MediaEventListener.EventTime eventTime, int droppedFrames, long elapsedMs, MediaEventListener listener) {
        listener.droppedVideoFrames(eventTime, droppedFrames, elapsedMs);
    }

    static void access$5800(MediaEventListener.EventTime eventTime, MediaItem mediaItem, int reason, MediaEventListener listener) {
        listener.onMediaItemTransition(eventTime, mediaItem, reason);
    }

    static void access$6700(MediaEventListener.EventTime eventTime, int reason, Player.PositionInfo oldPosition,
            Player.PositionInfo newPosition, MediaEventListener listener) {
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, reason);
    }

    static void access$7300(MediaEventListener.EventTime eventTime, List metadataList, MediaEventListener listener) {
        listener.staticMetadataChanged(eventTime, metadataList);
    }

    static void access$7400(MediaEventListener.EventTime eventTime, int width, int height, MediaEventListener listener) {
        listener.onSurfaceSizeChanged(eventTime, width, height);
    }

    static void access$7600(MediaEventListener.EventTime eventTime, TrackGroupArray groups, TrackSelectionArray selections,
            MediaEventListener listener) {
        listener.tracksChanged(eventTime, groups, selections);
    }

    static void access$6500(MediaEventListener.EventTime eventTime, ExoPlaybackException error, MediaEventListener listener) {
        listener.onPlayerError(eventTime, error);
    }

    static void access$8300(MediaEventListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount,
            MediaEventListener listener) {
        listener.onVideoFrameProcessingOffset(eventTime, totalProcessingOffsetUs, frameCount);
    }

    // The steps below share their arguments with other callbacks: each is one reading of which it is.
    static void access$3700(MediaEventListener.EventTime eventTime, DecoderCounters counters, MediaEventListener listener) {
        listener.audioEnabled(eventTime, counters);
    }

    static void dispatchDecoderCounters(MediaEventListener.EventTime eventTime, DecoderCounters counters, MediaEventListener listener) {
        listener.audioDisabled(eventTime, counters);
    }

    static void access$8200(MediaEventListener.EventTime eventTime, DecoderCounters counters, MediaEventListener listener) {
        listener.videoDisabled(eventTime, counters);
    }

    static void access$4200(MediaEventListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs,
            MediaEventListener listener) {
        listener.audioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    static void notifyEvent(MediaEventListener.EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate,
            MediaEventListener listener) {
        listener.bandwidthEstimated(eventTime, totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    static void access$8900(MediaEventListener.EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, MediaEventListener listener) {
        listener.audioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    static void notifyTimedEvent(MediaEventListener.EventTime eventTime, String decoderName, long initializedTimestampMs,
            long initializationDurationMs, MediaEventListener listener) {
        listener.videoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
    }

    static void access$8000(MediaEventListener.EventTime eventTime, String decoderName, MediaEventListener listener) {
        listener.audioDecoderReleased(eventTime, decoderName);
    }

    static void access$4500(MediaEventListener.EventTime eventTime, MediaEventListener listener) {
        listener.seekStarted(eventTime);
    }

    static void access$5000(MediaEventListener.EventTime eventTime, MediaEventListener listener) {
        listener.onDrmSessionAcquired(eventTime);
    }

    static void access$7000(MediaEventListener.EventTime eventTime, MediaEventListener listener) {
        listener.seekProcessed(eventTime);
    }

    static void dispatchMediaEvent(MediaEventListener.EventTime eventTime, MediaEventListener listener) {
        listener.drmSessionReleased(eventTime);
    }

    static void access$4900(MediaEventListener.EventTime eventTime, Exception error, MediaEventListener listener) {
        listener.audioSinkError(eventTime, error);
    }

    static void access$7800(MediaEventListener.EventTime eventTime, Exception error, MediaEventListener listener) {
        listener.onVideoCodecError(eventTime, error);
    }

    static void access$8800(MediaEventListener.EventTime eventTime, Exception error, MediaEventListener listener) {
        listener.drmSessionManagerError(eventTime, error);
    }

    static void access$7100(MediaEventListener.EventTime eventTime, boolean enabled, MediaEventListener listener) {
        listener.skipSilenceEnabledChanged(eventTime, enabled);
    }

    static void access$5300(MediaEventListener.EventTime eventTime, boolean enabled, MediaEventListener listener) {
        listener.onShuffleModeChanged(eventTime, enabled);
    }

    static void dispatchEvent(MediaEventListener.EventTime eventTime, int reason, MediaEventListener listener) {
        listener.onTimelineChanged(eventTime, reason);
    }

    static void access$6300(MediaEventListener.EventTime eventTime, int audioSessionId, MediaEventListener listener) {
        listener.onAudioSessionIdChanged(eventTime, audioSessionId);
    }

    static void access$6400(MediaEventListener.EventTime eventTime, int repeatMode, MediaEventListener listener) {
        listener.onRepeatModeChanged(eventTime, repeatMode);
    }

    // The steps whose listener is ExoPlayer's own AnalyticsListener.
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
