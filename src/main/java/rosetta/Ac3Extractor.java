/*
 * Detects and reads a raw AC-3 stream. sniff skips leading tags and accepts the input only after
 * it finds four sync frames in a row. init lets the reader create its tracks on the surface, then
 * publishes an unseekable map with an unset duration. read feeds input chunks to that reader. The
 * outputStarted flag links read and seek: the first read after construction or after a seek opens
 * a packet at time zero before any data is consumed.
 */
package rosetta;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public final class Ac3Extractor implements Extractor {
    static {
        NullObject factory = NullObject.INSTANCE;
    }

    private final ElementaryStreamReader reader;
    private final com.google.android.exoplayer2.util.ParsableByteArray buffer;

    private boolean outputStarted;

    public Ac3Extractor() {
        this.reader = new Ac3Reader();
        // Reused by every read; its capacity caps how many bytes one read call pulls.
        this.buffer = new com.google.android.exoplayer2.util.ParsableByteArray(2786);
    }

    @Override
    public void init(DrawingSurface drawingSurface) {
        this.reader.createTracks(drawingSurface, new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator(0, 1));
        drawingSurface.release();
        drawingSurface.draw(new SeekMap.UnseekableSeekMap(C.TIME_UNSET));
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        com.google.android.exoplayer2.util.ParsableByteArray scratchData = new com.google.android.exoplayer2.util.ParsableByteArray(10);
        int peekIndex = 0;
        // Skip leading ID3 tags
        while (true) {
            extractorInput.peekFully(scratchData.getData(), 0, 10);
            scratchData.setPosition(0);
            if (scratchData.readUnsignedInt24() != 4801587) {
                break;
            }
            scratchData.skipBytes(3);
            int tagLength = scratchData.readSynchSafeInt();
            // The 10 header bytes count here as well as the tag body, so peekIndex ends just after
            // all tags; a tag length of 1000 moves it by 1010.
            peekIndex += tagLength + 10;
            // Only tagLength is added because peekFully already moved the peek position past the
            // 10 header bytes.
            extractorInput.advancePeekPosition(tagLength);
        }
        extractorInput.resetPeekPosition();
        extractorInput.advancePeekPosition(peekIndex);
        int validSyncCount = 0;
        int candidateFrameIndex = peekIndex;
        while (true) {
            extractorInput.peekFully(scratchData.getData(), 0, 6);
            scratchData.setPosition(0);
            // 2935 is the AC-3 sync word
            if (scratchData.readUnsignedShort() != 2935) {
                extractorInput.resetPeekPosition();
                // On a mismatch the search restarts one byte after the previous candidate start,
                // not after the point where the mismatch was found.
                candidateFrameIndex++;
                // Gives up once the candidate start is 8192 bytes past the tags with no run found.
                if (candidateFrameIndex - peekIndex >= 8192) {
                    return false;
                }
                extractorInput.advancePeekPosition(candidateFrameIndex);
                // Resetting the count means the four frames must be back to back.
                validSyncCount = 0;
            } else {
                validSyncCount++;
                if (validSyncCount >= 4) {
                    return true;
                }
                int frameSize = com.google.android.exoplayer2.audio.Ac3Util.parseAc3SyncframeSize(scratchData.getData());
                if (frameSize == -1) {
                    return false;
                }
                // Six bytes were already peeked, so advancing by frameSize - 6 lands where the
                // next sync word must be; a frame size of 1536 advances 1530.
                extractorInput.advancePeekPosition(frameSize - 6);
            }
        }
    }

    @Override
    public int read(ExtractorInput extractorInput, TimeHolder timeHolder) throws IOException {
        int bytesRead = extractorInput.read(buffer.getData(), 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        // The limit stops the reader from seeing stale bytes left over from an earlier, longer
        // read.
        buffer.setLimit(bytesRead);
        if (!outputStarted) {
            reader.packetStarted(0L, 4);
            outputStarted = true;
        }
        reader.consume(buffer);
        // 0 tells the caller to keep reading, while -1 above marks the end of input.
        return 0;
    }

    @Override
    public void seek(long j, long j2) {
        outputStarted = false;
        reader.seek();
    }
}
