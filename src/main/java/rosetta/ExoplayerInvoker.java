/*
 * Carries an event time and a flag so ExoPlayer's ListenerSet can pass each listener to invoke,
 * which casts it and forwards all three to ExoPlayerEventDispatcher.
 */
package rosetta;

public final class ExoplayerInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime listener;
    public final boolean enabled;

    public ExoplayerInvoker(MediaEventListener.EventTime eventTime, boolean z) {
        this.listener = eventTime;
        this.enabled = z;
    }

    public void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$7100(this.listener, this.enabled, (MediaEventListener) obj);
    }
}
