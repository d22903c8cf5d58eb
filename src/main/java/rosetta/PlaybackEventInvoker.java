/*
 * ExoPlayer ListenerSet event that captures one event time and one DecoderCounters object. invoke
 * casts each listener to MediaEventListener and passes it, with both captured values, to a static
 * dispatcher helper, so every listener receives the same values.
 */
package rosetta;

public final class PlaybackEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters;
    public final MediaEventListener.EventTime owner;

    public PlaybackEventInvoker(MediaEventListener.EventTime eventTime, com.google.android.exoplayer2.decoder.DecoderCounters decoderCounters) {
        this.owner = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        ExoPlayerEventDispatcher.access$8200(this.owner, this.decoderCounters, (MediaEventListener) obj);
    }
}
