/*
 * Estimates duration and time positions for a stream read at a constant bitrate. Byte distances
 * are measured from the reader position given at construction, and bytesToUs turns each distance
 * into microseconds.
 */
package rosetta;

import com.google.android.exoplayer2.C;

public class FixedBitrateSeeker implements SeekMap {
    private final int bitrate;
    private final long durationUs;
    private final long remainingBytes;
    private final long startOffset;

    public FixedBitrateSeeker(long firstFramePosition, long streamReaderPosition, int bitrate, int averageFrameSize) {
        this.startOffset = streamReaderPosition;
        this.bitrate = bitrate;
        // A -1 position means it is unknown: remainingBytes becomes -1, so isSeekable reports
        // false and the duration stays unset.
        if (firstFramePosition == -1) {
            this.durationUs = C.TIME_UNSET;
            this.remainingBytes = -1;
            return;
        }
        this.remainingBytes = firstFramePosition - streamReaderPosition;
        this.durationUs = bytesToUs(firstFramePosition, this.startOffset, bitrate);
    }

    private static long bytesToUs(long position, long startPosition, int bitrate) {
        // Bytes times 8 give bits, and times 1000000 give microseconds; 16000 bytes at 128000
        // gives 1000000 us. Positions before the start clamp to 0.
        return (8 * Math.max(0, position - startPosition) * 1000000) / ((long) bitrate);
    }

    @Override
    public boolean isSeekable() {
        return this.remainingBytes != -1;
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    public long getTimeUsForPosition(long position) {
        return bytesToUs(position, this.startOffset, this.bitrate);
    }
}
