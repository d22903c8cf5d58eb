/*
 * ListenerSet event that passes its stored event time and tag, with each listener, to a static
 * helper on ExoPlayerEventDispatcher.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SourceInfoCallback implements ListenerSet.Event {
	public final MediaEventListener.EventTime callback;
	public final String tag;

	public SourceInfoCallback(MediaEventListener.EventTime callback, String tag) {
		this.callback = callback;
		this.tag = tag;
	}

	@Override
	public final void invoke(Object obj) {
		ExoPlayerEventDispatcher.access$8000(this.callback, this.tag, (MediaEventListener) obj);
	}
}
