/*
 * Stateless singleton ExoPlayer iteration-finished callback that casts each listener to
 * MediaEventListener and forwards it, with the flags, to ExoPlayerEventDispatcher.
 */
package rosetta;

public final class MetadataSink
        implements com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {
    public static final MetadataSink INSTANCE = new MetadataSink();

    private MetadataSink() {
    }

    @Override
    public final void invoke(Object object, com.google.android.exoplayer2.util.ExoFlags object2) {
        ExoPlayerEventDispatcher.access$8400((MediaEventListener) object, object2);
    }
}
