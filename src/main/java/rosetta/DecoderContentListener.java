/*
 * Listener-set event that carries an event time, a Format and a DecoderReuseEvaluation. invoke
 * hands all three, plus the listener cast to MediaEventListener, to
 * ExoPlayerEventDispatcher.dispatchDecoderEvent, so each listener in the set receives the same
 * captured values.
 */
package rosetta;

public final class DecoderContentListener implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final MediaEventListener.EventTime callback;

    public final com.google.android.exoplayer2.Format player;

    public final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderInput;

    public DecoderContentListener(final MediaEventListener.EventTime callback, final com.google.android.exoplayer2.Format player, final com.google.android.exoplayer2.decoder.DecoderReuseEvaluation decoderInput) {
        this.callback = callback;
        this.player = player;
        this.decoderInput = decoderInput;
    }

    @Override
    public final void invoke(final Object listener) {
        ExoPlayerEventDispatcher.dispatchDecoderEvent(callback, player, decoderInput, (MediaEventListener) listener);
    }
}
