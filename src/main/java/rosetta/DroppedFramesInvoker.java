/*
 * Event for ListenerSet that casts each listener to MediaEventListener and forwards it with the
 * captured event time, window index and position to ExoPlayerEventDispatcher.access$5100.
 */
package rosetta;

import com.google.android.exoplayer2.util.ListenerSet;

public final class DroppedFramesInvoker implements ListenerSet.Event {
    /**
     * Holds the EventTime, not a listener.
     */
    public final MediaEventListener.EventTime listener;
    public final int windowIndex;
    public final long positionUs;

    public DroppedFramesInvoker(MediaEventListener.EventTime listener, int windowIndex, long positionUs) {
        this.listener = listener;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    @Override
    public final void invoke(Object listener) {
      ExoPlayerEventDispatcher.access$5100(this.listener, windowIndex, positionUs, (MediaEventListener) listener);
    }
}
