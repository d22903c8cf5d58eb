/*
 * Constant-bitrate seek map built from an MPEG audio frame header's bitrate and frame size, and
 * exposed as a SeekPositionProvider. Times come from the superclass's constant-bitrate
 * position-to-time mapping. The data end position is always reported as -1.
 */
package rosetta;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

final class UnknownLengthSeeker extends com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap implements SeekPositionProvider {
    public UnknownLengthSeeker(long inputLength, long firstFramePosition, MpegAudioUtil.Header header) {
        super(inputLength, firstFramePosition, header.bitrate, header.frameSize);
    }

    @Override // rosetta.SeekPositionProvider
    public long getDataEndPosition() {
        return -1L;
    }

    @Override // rosetta.SeekPositionProvider
    public long getSeekTimeUs(long position) {
        return getTimeUsAtPosition(position);
    }
}
