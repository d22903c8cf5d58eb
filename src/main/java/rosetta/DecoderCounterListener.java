package rosetta;

public final class DecoderCounterListener implements com.google.android.exoplayer2.util.t.a {
    public final MediaEventListener.EventTime eventTime;
    public final com.google.android.exoplayer2.decoder.d counters;

    public DecoderCounterListener(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.decoder.d counters) {
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override // com.google.android.exoplayer2.util.t.a
    public final void invoke(Object obj) {
        // Event time and counters are captured once, so every listener the dispatcher invokes
        // receives the same values.
        ExoPlayerEventDispatcher.dispatchDecoderCounters(this.eventTime, this.counters, (MediaEventListener) obj);
    }
}
