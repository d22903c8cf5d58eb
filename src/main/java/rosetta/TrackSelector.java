package rosetta;

import com.google.android.exoplayer2.ExoPlaybackException;

public abstract class TrackSelector {
    public interface Owner {
    }

    private com.google.android.exoplayer2.upstream.f upstreamFactory;

    /**
     * Returns the factory stored by setUpstreamFactory. Before that call the field is null.
     */
    protected final com.google.android.exoplayer2.upstream.f getUpstreamFactory() {
        com.google.android.exoplayer2.upstream.f factory = this.upstreamFactory;
        com.google.android.exoplayer2.util.g.e(factory);
        return factory;
    }

    /**
     * The owner is not stored. A later call replaces the previous factory.
     */
    public final void setUpstreamFactory(TrackSelector.Owner owner, com.google.android.exoplayer2.upstream.f upstreamFactory) {
        this.upstreamFactory = upstreamFactory;
    }

    public abstract void onInfoUpdated(Object info);

    public abstract TrackSelectorResult selectTracks(com.google.android.exoplayer2.v1[] rendererCapabilities, com.google.android.exoplayer2.source.l0 trackGroups, com.google.android.exoplayer2.source.y.a periodId, com.google.android.exoplayer2.b2 timeline) throws ExoPlaybackException;
}
