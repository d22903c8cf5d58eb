/*
 * ListenerSet event that captures one EventTime and, when invoked for each listener, casts that
 * listener to MediaEventListener and passes both to ExoPlayerEventDispatcher.access$7000.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackListenerAdapter implements ListenerSet.Event {
    public final MediaEventListener.EventTime listener;

    public PlaybackListenerAdapter(MediaEventListener.EventTime listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke(Object it) {
        ExoPlayerEventDispatcher.access$7000(listener, (MediaEventListener) it);
    }
}
