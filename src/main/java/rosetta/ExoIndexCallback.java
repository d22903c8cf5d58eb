/*
 * Holds an event time, a MediaItem and a window index. On invoke it passes them, together with the
 * listener cast to MediaEventListener, to ExoPlayerEventDispatcher.access$5800, which does the
 * actual notification.
 */
package rosetta;

public final class ExoIndexCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
	public final MediaEventListener.EventTime eventListener;
	public final com.google.android.exoplayer2.MediaItem player;
	public final int windowIndex;

	public ExoIndexCallback(MediaEventListener.EventTime eventListener, com.google.android.exoplayer2.MediaItem player, int windowIndex) {
		this.eventListener = eventListener;
		this.player = player;
		this.windowIndex = windowIndex;
	}

	@Override
	public final void invoke(Object listener) {
		ExoPlayerEventDispatcher.access$5800(this.eventListener, this.player, this.windowIndex, (MediaEventListener) listener);
	}
}
