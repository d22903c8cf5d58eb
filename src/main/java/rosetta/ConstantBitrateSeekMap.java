package rosetta;

/**
 * ExoPlayer's constant-bitrate seek map as the copied extractors' SeekMap.
 */
final class ConstantBitrateSeekMap extends com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap implements SeekMap {

    ConstantBitrateSeekMap(long inputLength, long firstFrameBytePosition, int bitrate, int frameSize) {
        super(inputLength, firstFrameBytePosition, bitrate, frameSize);
    }
}
