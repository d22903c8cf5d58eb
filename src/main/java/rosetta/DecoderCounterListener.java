/*
 * ExoPlayer ListenerSet event holding one event time and one DecoderCounters object. When the
 * listener set invokes it for a listener, it casts that listener to MediaEventListener and
 * forwards all three to ExoPlayerEventDispatcher.dispatchDecoderCounters.
 */
package rosetta;

public final class DecoderCounterListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final MediaEventListener.EventTime eventTime;
    public final com.google.android.exoplayer2.decoder.DecoderCounters counters;

    public DecoderCounterListener(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters counters) {
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.dispatchDecoderCounters(this.eventTime, this.counters, (MediaEventListener) obj);
    }
}
