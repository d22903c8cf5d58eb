/*
 * ListenerSet event that captures an EventTime and a boolean flag and, when invoked for each
 * listener, casts that listener to MediaEventListener and passes all three to
 * ExoPlayerEventDispatcher.access$5300.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class SourceEventInvoker2 implements ListenerSet.Event {
    public final MediaEventListener.EventTime listener;
    public final boolean enabled;

    public SourceEventInvoker2(MediaEventListener.EventTime listener, boolean enabled) {
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public final void invoke(Object it) {
        ExoPlayerEventDispatcher.access$5300(listener, enabled, (MediaEventListener) it);
    }
}
