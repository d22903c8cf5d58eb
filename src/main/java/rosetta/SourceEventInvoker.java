package rosetta;

/**
 * Deferred listener call. It captures its arguments now and applies them to each registered
 * listener later.
 */
public final class SourceEventInvoker implements com.google.android.exoplayer2.util.t.a {
    public final EventListener.EventTime eventTime;
    public final com.google.android.exoplayer2.source.s mediaSource;
    public final com.google.android.exoplayer2.source.v mediaSourceListener;

    public SourceEventInvoker(EventListener.EventTime eventTime, com.google.android.exoplayer2.source.s mediaSource, com.google.android.exoplayer2.source.v mediaSourceListener) {
        this.eventTime = eventTime;
        this.mediaSource = mediaSource;
        this.mediaSourceListener = mediaSourceListener;
    }

    @Override
    public final void invoke(Object eventListener) {
        // Every registered listener must be an EventListener, or this cast throws.
        ExoPlayerEventDispatcher.access$5500(this.eventTime, this.mediaSource, this.mediaSourceListener, (EventListener) eventListener);
    }
}
