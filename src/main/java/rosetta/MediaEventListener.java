/*
 * Declares callbacks for playback events, each a default method with an empty body so an
 * implementation overrides only the ones it needs. Nearly every callback takes an EventTime, which
 * records the wall-clock time, the timeline, window and media period an event belongs to, and the
 * player's current timeline, window, period, position and buffered duration. EventSet pairs a set
 * of event flags with their EventTimes and is passed to onEvents together with the player. Methods
 * marked deprecated sit beside newer forms that carry similar information with different
 * parameters.
 */
package rosetta;

import android.util.SparseArray;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.List;

/**
 * Listener for playback events.
 */
public interface MediaEventListener {
  /**
   * Time information about an event.
   */
  final class EventTime {

    public final long realtimeMs;

    /**
     * timeline, windowIndex and mediaPeriodId locate the event itself; equals and hashCode accept
     * null in any of the four object fields through Objects.equal and Objects.hashCode.
     */
    public final com.google.android.exoplayer2.Timeline timeline;
    public final int windowIndex;
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId;

    public final long positionMs;

    /**
     * The current* fields are stored and compared separately from the event's own timeline, window
     * and period, so two EventTimes for the same period but different current state are unequal.
     */
    public final com.google.android.exoplayer2.Timeline currentTimeline;
    public final int currentWindowIndex;
    public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId currentMediaPeriodId;

    public final long totalBufferedDurationMs;

    public final long currentPositionMs;

    /**
     * Stores every argument by reference as given; Timeline and MediaPeriodId objects are not
     * copied.
     */
    public EventTime(
        long realtimeMs,
        com.google.android.exoplayer2.Timeline timeline,
        int windowIndex,
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId,
        long positionMs,
        com.google.android.exoplayer2.Timeline currentTimeline,
        int currentWindowIndex,
        com.google.android.exoplayer2.source.MediaSource.MediaPeriodId currentMediaPeriodId,
        long totalBufferedDurationMs,
        long currentPositionMs) {
      this.realtimeMs = realtimeMs;
      this.timeline = timeline;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
      this.positionMs = positionMs;
      this.currentTimeline = currentTimeline;
      this.currentWindowIndex = currentWindowIndex;
      this.currentMediaPeriodId = currentMediaPeriodId;
      this.totalBufferedDurationMs = totalBufferedDurationMs;
      this.currentPositionMs = currentPositionMs;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      // Null and objects of any other class return false before the cast below.
      if (o == null || EventTime.class != o.getClass()) {
        return false;
      }

      EventTime eventTime = (EventTime) o;
      // The six primitive fields are compared first, ahead of the four object comparisons that
      // follow.
      return realtimeMs == eventTime.realtimeMs
          && windowIndex == eventTime.windowIndex
          && positionMs == eventTime.positionMs
          && currentWindowIndex == eventTime.currentWindowIndex
          && totalBufferedDurationMs == eventTime.totalBufferedDurationMs
          && currentPositionMs == eventTime.currentPositionMs
          && com.google.common.base.Objects.equal(timeline, eventTime.timeline)
          && com.google.common.base.Objects.equal(mediaPeriodId, eventTime.mediaPeriodId)
          && com.google.common.base.Objects.equal(currentTimeline, eventTime.currentTimeline)
          && com.google.common.base.Objects.equal(currentMediaPeriodId, eventTime.currentMediaPeriodId);
    }

    @Override
    public int hashCode() {
      // Hashes the same ten fields that equals compares, with primitives boxed, so equal
      // EventTimes always hash equally.
      return com.google.common.base.Objects.hashCode(
          realtimeMs,
          timeline,
          windowIndex,
          mediaPeriodId,
          positionMs,
          currentTimeline,
          currentWindowIndex,
          currentMediaPeriodId,
          totalBufferedDurationMs,
          currentPositionMs);
    }
  }

  /** A set of event flags with their event times. */
  final class EventSet {

    /**
     * Walks the flags in their own order and looks up each one's EventTime using the flag value
     * itself as the SparseArray key.
     */
    public EventSet(com.google.android.exoplayer2.util.ExoFlags flags, SparseArray<EventTime> eventTimes) {
      SparseArray<EventTime> sortedEventTimes = new SparseArray<>(flags.size());
      for (int i = 0; i < flags.size(); i++) {
        int event = flags.get(i);
        EventTime eventTime = eventTimes.get(event);
        // Every flag in flags must have an EventTime in eventTimes; a flag without one fails this
        // check.
        com.google.android.exoplayer2.util.Assertions.checkNotNull(eventTime);
        sortedEventTimes.append(event, eventTime);
      }
    }

  }

  /**
   * Like every callback in this interface, does nothing unless an implementation overrides it.
   */
  default void audioSinkError(EventTime eventTime, Exception audioSinkError) {}

  default void onTimelineChanged(EventTime eventTime, int reason) {}

  @Deprecated
  default void seekStarted(EventTime eventTime) {}

  default void onMediaItemTransition(
      EventTime eventTime, com.google.android.exoplayer2.MediaItem mediaItem, int reason) {}

  @Deprecated
  default void seekProcessed(EventTime eventTime) {}

  default void audioEnabled(
      EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {}

  default void drmKeysLoaded(EventTime eventTime) {}

  default void onPlayerError(EventTime eventTime, ExoPlaybackException error) {}

  /**
   * bufferSize carries no unit in its name, unlike bufferSizeMs and elapsedSinceLastFeedMs, which
   * are in milliseconds.
   */
  default void audioUnderrun(
      EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

  /**
   * Deprecated form of onVideoSizeChanged, which passes the size as one VideoSize instead of four
   * separate values.
   */
  @Deprecated
  default void videoSizeChanged(
      EventTime eventTime,
      int width,
      int height,
      int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {}

  /**
   * Deprecated; videoInputFormatChanged takes the format together with a DecoderReuseEvaluation
   * and no track type.
   */
  @Deprecated
  default void videoInputFormatChangedAt(
      EventTime eventTime, int trackType, com.google.android.exoplayer2.Format format) {}

  @Deprecated
  default void onDrmSessionAcquired(EventTime eventTime) {}

  /**
   * onLoadStarted, onLoadCompleted, onLoadCanceled and onLoadError share the LoadEventInfo and
   * MediaLoadData parameters; onLoadError adds the IOException and wasCanceled.
   */
  default void onLoadStarted(
      EventTime eventTime,
      com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo,
      com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}

  /**
   * Deprecated track-type form; audioDecoderInitialized and videoDecoderInitialized split it by
   * track and add initializedTimestampMs.
   */
  @Deprecated
  default void decoderInitialized(
      EventTime eventTime, int trackType, String decoderName, long initializationDurationMs) {}

  /**
   * Deprecated; onPositionDiscontinuity also passes the old and new PositionInfo.
   */
  @Deprecated
  default void positionDiscontinuity(EventTime eventTime, int reason) {}

  default void drmKeysRestored(EventTime eventTime) {}

  default void playbackParametersChanged(
      EventTime eventTime, com.google.android.exoplayer2.PlaybackParameters playbackParameters) {}

  default void bandwidthEstimated(
      EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}

  default void audioDisabled(
      EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {}

  default void videoEnabled(
      EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {}

  default void audioDecoderInitialized(
      EventTime eventTime,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {}

  default void playbackStateChanged(EventTime eventTime, int playbackState) {}

  default void onVideoSizeChanged(
      EventTime eventTime, com.google.android.exoplayer2.video.VideoSize videoSize) {}

  /**
   * Deprecated; audioInputFormatChanged passes the format with a DecoderReuseEvaluation.
   */
  @Deprecated
  default void audioFormatChanged(EventTime eventTime, com.google.android.exoplayer2.Format format) {}

  default void drmKeysRemoved(EventTime eventTime) {}

  default void onLoadCompleted(
      EventTime eventTime,
      com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo,
      com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}

  default void audioDecoderReleased(EventTime eventTime, String decoderName) {}

  default void tracksChanged(
      EventTime eventTime,
      com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
      com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {}

  default void onVideoFrameProcessingOffset(
      EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {}

  default void onShuffleModeChanged(EventTime eventTime, boolean shuffleModeEnabled) {}

  default void onPlaybackSuppressionReasonChanged(
      EventTime eventTime, int playbackSuppressionReason) {}

  default void onAudioCodecError(EventTime eventTime, Exception audioCodecError) {}

  default void drmSessionManagerError(EventTime eventTime, Exception error) {}

  default void downstreamFormatChanged(
      EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}

  default void drmSessionReleased(EventTime eventTime) {}

  default void onLoadCanceled(
      EventTime eventTime,
      com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo,
      com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}

  default void onRepeatModeChanged(EventTime eventTime, int repeatMode) {}

  default void upstreamDiscarded(
      EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData mediaLoadData) {}

  /**
   * Deprecated; onIsLoadingChanged takes the same parameters.
   */
  @Deprecated
  default void loadingChanged(EventTime eventTime, boolean isLoading) {}

  default void onPositionDiscontinuity(
      EventTime eventTime,
      com.google.android.exoplayer2.Player.PositionInfo oldPosition,
      com.google.android.exoplayer2.Player.PositionInfo newPosition,
      int reason) {}

  default void mediaMetadataChanged(
      EventTime eventTime, com.google.android.exoplayer2.MediaMetadata mediaMetadata) {}

  default void videoDecoderReleased(EventTime eventTime, String decoderName) {}

  default void videoDisabled(
      EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {}

  /**
   * Deprecated; audioDecoderInitialized adds initializedTimestampMs.
   */
  @Deprecated
  default void onAudioDecoderInitialized(
      EventTime eventTime, String decoderName, long initializationDurationMs) {}

  default void onLoadError(
      EventTime eventTime,
      com.google.android.exoplayer2.source.LoadEventInfo loadEventInfo,
      com.google.android.exoplayer2.source.MediaLoadData mediaLoadData,
      IOException error,
      boolean wasCanceled) {}

  default void videoInputFormatChanged(
      EventTime eventTime,
      com.google.android.exoplayer2.Format format,
      com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderReuseEvaluation) {}

  /**
   * Deprecated track-type form; audioEnabled and videoEnabled take the same counters without a
   * track type.
   */
  @Deprecated
  default void decoderEnabled(
      EventTime eventTime, int trackType, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {}

  /**
   * output is typed as Object, so an implementation must check its type before using it.
   */
  default void renderedFirstFrame(EventTime eventTime, Object output, long renderTimeMs) {}

  /**
   * Deprecated; videoDecoderInitialized adds initializedTimestampMs.
   */
  @Deprecated
  default void onVideoDecoderInitialized(
      EventTime eventTime, String decoderName, long initializationDurationMs) {}

  /**
   * Deprecated track-type form; audioDisabled and videoDisabled take the same counters without a
   * track type.
   */
  @Deprecated
  default void decoderDisabled(
      EventTime eventTime, int trackType, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {}

  default void onMetadata(EventTime eventTime, Metadata metadata) {}

  default void staticMetadataChanged(EventTime eventTime, List<Metadata> metadataList) {}

  /**
   * The only callback without an EventTime; it receives the player and the EventSet instead.
   */
  default void onEvents(com.google.android.exoplayer2.Player player, EventSet events) {}

  default void onIsLoadingChanged(EventTime eventTime, boolean isLoading) {}

  /**
   * Deprecated; onPlayWhenReadyChanged takes the same parameters.
   */
  @Deprecated
  default void playWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {}

  default void onAudioSessionIdChanged(EventTime eventTime, int audioSessionId) {}

  /**
   * Deprecated; videoInputFormatChanged passes the format with a DecoderReuseEvaluation.
   */
  @Deprecated
  default void videoFormatChanged(EventTime eventTime, com.google.android.exoplayer2.Format format) {}

  default void audioPositionAdvancing(EventTime eventTime, long playoutStartSystemTimeMs) {}

  default void onSurfaceSizeChanged(EventTime eventTime, int width, int height) {}

  default void onIsPlayingChanged(EventTime eventTime, boolean isPlaying) {}

  default void droppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {}

  default void onVideoCodecError(EventTime eventTime, Exception videoCodecError) {}

  default void skipSilenceEnabledChanged(EventTime eventTime, boolean skipSilenceEnabled) {}

  default void onPlayWhenReadyChanged(EventTime eventTime, boolean playWhenReady, int reason) {}

  default void videoDecoderInitialized(
      EventTime eventTime,
      String decoderName,
      long initializedTimestampMs,
      long initializationDurationMs) {}

  default void audioInputFormatChanged(
      EventTime eventTime,
      com.google.android.exoplayer2.Format format,
      com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderReuseEvaluation) {}
}
