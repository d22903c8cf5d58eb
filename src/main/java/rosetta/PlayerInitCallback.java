/*
 * ListenerSet event that casts each listener it is invoked with to MediaEventListener, then passes
 * it together with the stored EventTime to ExoPlayerEventDispatcher.access$5000.
 */
package rosetta;

public final class PlayerInitCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime listener;

    public PlayerInitCallback(MediaEventListener.EventTime eventTime) {
        this.listener = eventTime;
    }

    @Override
    public final void invoke(Object object) {
        MediaEventListener mediaEventListener = (MediaEventListener) object;
        ExoPlayerEventDispatcher.access$5000(listener, mediaEventListener);
    }
}
