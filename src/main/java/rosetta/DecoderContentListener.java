package rosetta;

/**
 * Holds an event time, a player and a decoder argument so all three can be forwarded to each
 * listener. invoke accepts only a MediaEventListener; any other type fails the cast.
 */
public final class DecoderContentListener implements com.google.android.exoplayer2.util.t.a {

    public final MediaEventListener.EventTime callback;

    public final com.google.android.exoplayer2.c1 player;

    public final com.google.android.exoplayer2.decoder.e decoderInput;

    public DecoderContentListener(final MediaEventListener.EventTime callback, final com.google.android.exoplayer2.c1 player, final com.google.android.exoplayer2.decoder.e decoderInput) {
        this.callback = callback;
        this.player = player;
        this.decoderInput = decoderInput;
    }

    @Override
    public final void invoke(final Object listener) {
        ExoPlayerEventDispatcher.dispatchDecoderEvent(callback, player, decoderInput, (MediaEventListener) listener);
    }
}
