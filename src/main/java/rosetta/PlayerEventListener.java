/*
 * ExoPlayer ListenerSet event that captures an event time, a long timestamp and an int index.
 * invoke casts each listener to MediaEventListener and forwards the three captured values to a
 * static dispatcher helper.
 */
package rosetta;

public final class PlayerEventListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime owner;
    public final long timestamp;
    public final int index;

    public PlayerEventListener(MediaEventListener.EventTime eventTime, long timestamp, int index) {
        this.owner = eventTime;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$8300(this.owner, this.timestamp, this.index, (MediaEventListener) obj);
    }
}
