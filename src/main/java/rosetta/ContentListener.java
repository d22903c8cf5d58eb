/*
 * Adapts an ExoPlayer listener-set event: it captures an event time and a video size, and each
 * time the set invokes it for a listener, it passes both, with that listener cast to
 * MediaEventListener, to ExoPlayerEventDispatcher.dispatchMediaEvent.
 */
package rosetta;

public final class ContentListener implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime callback;

    public final com.google.android.exoplayer2.video.VideoSize videoListener;

    public ContentListener(final MediaEventListener.EventTime callback, final com.google.android.exoplayer2.video.VideoSize videoListener) {
        this.callback = callback;
        this.videoListener = videoListener;
    }

    @Override
    public final void invoke(final Object listener) {
        ExoPlayerEventDispatcher.dispatchMediaEvent(callback, videoListener, (MediaEventListener) listener);
    }
}
