/*
 * Base for choosing playback tracks. Subclasses implement selectTracks for given renderer
 * capabilities, track groups, media period and timeline, and they implement onInfoUpdated. A
 * bandwidth meter must be set through setUpstreamFactory before getUpstreamFactory is called,
 * because that getter asserts the meter is non-null.
 */
package rosetta;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class TrackSelector {
    public interface Owner {
    }

    private com.google.android.exoplayer2.upstream.BandwidthMeter upstreamFactory;

    protected final com.google.android.exoplayer2.upstream.BandwidthMeter getUpstreamFactory() {
        com.google.android.exoplayer2.upstream.BandwidthMeter factory = this.upstreamFactory;
        com.google.android.exoplayer2.util.Assertions.checkNotNull(factory);
        return factory;
    }

    /**
     * The owner argument is not read here.
     */
    public final void setUpstreamFactory(TrackSelector.Owner owner, com.google.android.exoplayer2.upstream.BandwidthMeter upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    public abstract void onInfoUpdated(Object info);

    public abstract com.google.android.exoplayer2.trackselection.TrackSelectorResult selectTracks(com.google.android.exoplayer2.RendererCapabilities[] rendererCapabilities, com.google.android.exoplayer2.source.TrackGroupArray trackGroups, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId, com.google.android.exoplayer2.Timeline timeline) throws ExoPlaybackException;
}
