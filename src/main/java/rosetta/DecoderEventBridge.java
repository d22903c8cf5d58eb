/*
 * Lets a QueuedSubtitleDecoder serve as an ExoPlayer OutputBuffer.Owner: each released buffer is
 * cast to QueuedSubtitleDecoder.OwnedInputBuffer and passed to target.releaseInputBuffer, so other
 * buffer types throw ClassCastException.
 */
package rosetta;

public final class DecoderEventBridge implements com.google.android.exoplayer2.decoder.OutputBuffer.Owner {

    public final QueuedSubtitleDecoder target;

    public DecoderEventBridge(QueuedSubtitleDecoder target) {
        this.target = target;
    }

    @Override
    public final void releaseOutputBuffer(com.google.android.exoplayer2.decoder.OutputBuffer event) {
        this.target.releaseInputBuffer((QueuedSubtitleDecoder.OwnedInputBuffer) event);
    }
}
