/*
 * ListenerSet event that captures an EventTime and a list. When invoked for a listener, it passes
 * all three to ExoPlayerEventDispatcher.access$7300.
 */
package rosetta;

import java.util.List;

public final class ListenerCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime listener;
    public final List list;

    public ListenerCallback(MediaEventListener.EventTime eventTime, List list) {
        this.listener = eventTime;
        this.list = list;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$7300(this.listener, this.list, (MediaEventListener) obj);
    }
}
