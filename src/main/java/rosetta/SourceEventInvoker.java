/*
 * Listener event that keeps an event time, a LoadEventInfo and a MediaLoadData. For each
 * MediaEventListener it is invoked on, it passes all three plus the listener to a static
 * ExoPlayerEventDispatcher hook.
 */
package rosetta;

public final class SourceEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    /**
     * Passed as the second dispatcher argument, and the MediaLoadData below as the third; the call
     * keeps that order.
     */
    public final com.google.android.exoplayer2.source.LoadEventInfo mediaSource;
    public final com.google.android.exoplayer2.source.MediaLoadData mediaSourceListener;

    public SourceEventInvoker(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.source.LoadEventInfo mediaSource, com.google.android.exoplayer2.source.MediaLoadData mediaSourceListener) {
        this.eventTime = eventTime;
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
    }

    @Override
    public final void invoke(Object eventListener) {
        ExoPlayerEventDispatcher.access$5500(this.eventTime, this.mediaSource, this.mediaSourceListener, (MediaEventListener) eventListener);
    }
}
