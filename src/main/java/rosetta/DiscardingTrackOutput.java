/*
 * A TrackOutput sink that keeps nothing. Format and sample metadata calls are ignored, and sample
 * bytes are read from the input or skipped in the buffer so the extractor can move past them.
 */
package rosetta;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * A track output that reads and drops everything handed to it.
 */
final class DiscardingTrackOutput implements TrackOutput {
    private final byte[] readScratch = new byte[4096];

    @Override
    public void setFormat(com.google.android.exoplayer2.Format format) {
    }

    @Override
    public int readFromInputWithOffset(DataReader input, int length, boolean allowEndOfInput, int offset) throws IOException {
        // Reads at most 4096 bytes per call, so a request to skip 10000 bytes returns 4096 or
        // fewer and the caller must call again.
        int bytesToSkipByReading = Math.min(readScratch.length, length);
        int bytesSkipped = input.read(readScratch, 0, bytesToSkipByReading);
        // -1 means the input has ended; -1 is returned only when allowEndOfInput is set, otherwise
        // an EOFException is thrown.
        if (bytesSkipped == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new java.io.EOFException();
        }
        return bytesSkipped;
    }

    @Override
    public void appendSample(ParsableByteArray data, int length, int offset) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long time, int flags, int size, int offset, CryptoData cryptoData) {
    }
}
