/*
 * Listener-set event that stores an event time and two ints, and when invoked for a listener casts
 * it to MediaEventListener and passes all four values to ExoPlayerEventDispatcher.access$7400.
 */
package rosetta;

public final class ProgressCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime listener;
    public final int window;
    public final int period;

    public ProgressCallback(MediaEventListener.EventTime listener, int window, int period) {
        this.listener = listener;
        this.window = window;
        this.period = period;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$7400(this.listener,
                                             this.window,
                                             this.period,
                                             (MediaEventListener) obj);
    }
}
