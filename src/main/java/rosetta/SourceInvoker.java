/*
 * Carries an event time and a MediaLoadData so ExoPlayer's ListenerSet can call invoke once per
 * listener.
 */
package rosetta;

public final class SourceInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime listener;
    public final com.google.android.exoplayer2.source.MediaLoadData mediaSource;

    public SourceInvoker(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.source.MediaLoadData vVar) {
        this.listener = eventTime;
        this.mediaSource = vVar;
    }

    public void invoke(Object obj) {
        // The argument is cast to MediaEventListener, so any other listener type in the set throws
        // ClassCastException here.
        ExoPlayerEventDispatcher.access$4400(this.listener, this.mediaSource, (MediaEventListener) obj);
    }
}
