/*
 * Per-fragment sample table for an MP4 track: run counts, sample sizes, times, sync and encryption
 * flags, plus a buffer of per-sample encryption data. allocate grows the arrays only when needed
 * and the counts mark the valid prefix, so arrays are reused across fragments; reset clears state
 * between fragments but keeps the arrays. Encryption data is filled in two steps:
 * setEncryptionPosition sizes the buffer and marks it as needing a fill, then readSampleData or
 * copySampleData reads exactly that many bytes.
 */
package rosetta;

import java.io.IOException;

final class TrackFragment {

    public FragmentHeader header;

    public long startPosition;

    public long dataPosition;

    public long auxiliaryDataPosition;

    public int runCount;

    public int sampleCount;
    public boolean hasEncryptionData;
    public com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox encryptionInfo;
    public boolean encryptionDataNeedsFill;
    public long nextDecodeTime;
    public boolean nextDecodeTimeSet;
    /**
     * Start empty; allocate replaces them, so their lengths can exceed runCount and sampleCount.
     */
    public long[] runDataPositions = new long[0];
    public int[] runLengths = new int[0];
    public int[] sampleSizes = new int[0];
    public int[] sampleTimeOffsets = new int[0];
    public long[] sampleTimes = new long[0];
    public boolean[] sampleSyncFlags = new boolean[0];
    public boolean[] sampleEncryptedFlags = new boolean[0];
    public final com.google.android.exoplayer2.util.ParsableByteArray encryptionData = new com.google.android.exoplayer2.util.ParsableByteArray();

    public void allocate(int i, int i2) {
        this.runCount = i;
        this.sampleCount = i2;
        // Arrays that are already large enough are kept with stale values past the new counts;
        // replaced arrays drop their old contents rather than copying them.
        if (this.runLengths.length < i) {
            this.runDataPositions = new long[i];
            this.runLengths = new int[i];
        }
        if (this.sampleSizes.length < i2) {
            // Reserve 25% headroom to limit reallocations.
            int i3 = (i2 * 125) / 100;
            this.sampleSizes = new int[i3];
            this.sampleTimeOffsets = new int[i3];
            this.sampleTimes = new long[i3];
            this.sampleSyncFlags = new boolean[i3];
            this.sampleEncryptedFlags = new boolean[i3];
        }
    }

    public void copySampleData(com.google.android.exoplayer2.util.ParsableByteArray source) {
        // Reads exactly limit bytes, the size set by setEncryptionPosition, and rewinds the buffer
        // for parsing.
        source.readBytes(this.encryptionData.getData(), 0, this.encryptionData.limit());
        this.encryptionData.setPosition(0);
        this.encryptionDataNeedsFill = false;
    }

    public boolean isSampleEncrypted(int i) {
        // When no encryption data was set the flags array is not consulted, so stale flags from an
        // earlier fragment have no effect.
        return this.hasEncryptionData && this.sampleEncryptedFlags[i];
    }

    public void readSampleData(com.google.android.exoplayer2.extractor.ExtractorInput extractorInput) throws IOException {
        extractorInput.readFully(this.encryptionData.getData(), 0, this.encryptionData.limit());
        this.encryptionData.setPosition(0);
        this.encryptionDataNeedsFill = false;
    }

    public void reset() {
        // sampleCount and the arrays are kept; allocate sets the counts for the next fragment.
        this.runCount = 0;
        this.nextDecodeTime = 0L;
        this.hasEncryptionData = false;
        this.nextDecodeTimeSet = false;
        this.encryptionDataNeedsFill = false;
        this.encryptionInfo = null;
    }

    public void setEncryptionPosition(int i) {
        // Resets the buffer's limit to i bytes and its position to zero, so the next fill reads
        // that many bytes.
        this.encryptionData.reset(i);
        this.hasEncryptionData = true;
        this.encryptionDataNeedsFill = true;
    }

    public long getSampleOffset(int i) {
        // Adds the per-sample offset to the sample time.
        return this.sampleTimes[i] + this.sampleTimeOffsets[i];
    }
}
