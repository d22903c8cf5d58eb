/*
 * Event that, when invoked with a listener, passes its stored EventTime and index on to
 * ExoPlayerEventDispatcher.access$6400.
 */
package rosetta;

public final class DownloadCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime listener;
    public final int index;

    public DownloadCallback(MediaEventListener.EventTime listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    public void invoke(Object obj) {
        // The argument must be a MediaEventListener; any other object throws ClassCastException
        // here.
        ExoPlayerEventDispatcher.access$6400(this.listener, this.index, (MediaEventListener) obj);
    }
}
