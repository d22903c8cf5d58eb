/*
 * Listener-set event that carries an event time and media load data. For each listener it is
 * invoked for, it hands both values and that listener to ExoPlayerEventDispatcher.access$7700.
 */
package rosetta;

public final class MediaSourceEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    public final com.google.android.exoplayer2.source.MediaLoadData source;

    public MediaSourceEventInvoker(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData source) {
        this.eventTime = eventTime;
        this.source = source;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$7700(this.eventTime, this.source, (MediaEventListener) obj);
    }
}
