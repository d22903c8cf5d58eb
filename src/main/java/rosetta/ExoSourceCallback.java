/*
 * Holds an event time, a TrackGroupArray (stored as mediaSource) and a TrackSelectionArray (stored
 * as manifestHolder). On invoke it forwards them with the listener to
 * ExoPlayerEventDispatcher.access$7600. The listener is cast to MediaEventListener, so a listener
 * of any other type fails with ClassCastException.
 */
package rosetta;

public final class ExoSourceCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
	public final MediaEventListener.EventTime eventListener;
	public final com.google.android.exoplayer2.source.TrackGroupArray mediaSource;
	public final com.google.android.exoplayer2.trackselection.TrackSelectionArray manifestHolder;

	public ExoSourceCallback(MediaEventListener.EventTime eventListener, com.google.android.exoplayer2.source.TrackGroupArray mediaSource, com.google.android.exoplayer2.trackselection.TrackSelectionArray manifestHolder) {
		this.eventListener = eventListener;
		this.mediaSource = mediaSource;
		this.manifestHolder = manifestHolder;
	}

	@Override
	public final void invoke(Object listener) {
		ExoPlayerEventDispatcher.access$7600(this.eventListener, this.mediaSource, this.manifestHolder, (MediaEventListener) listener);
	}
}
