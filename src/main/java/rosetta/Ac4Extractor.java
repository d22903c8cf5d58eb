/*
 * Detects and reads an unseekable AC-4 audio stream through one Ac4Reader. sniff first steps over
 * any leading headers, then accepts the stream only after four consecutive sync frames, locating
 * each next frame from the size parsed out of the previous frame's header. init creates the
 * reader's track and sets a seek map with unknown duration. read feeds the input through one
 * reused 16384-byte buffer and marks a packet start only once; seek clears that mark and resets
 * the reader, so the next read begins a new packet.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    private final Ac4Reader reader;
    /**
     * Reused for every read; its position and limit are reset each time so the reader sees only
     * the current chunk.
     */
    private final ParsableByteArray buffer;
    /**
     * True once packetStarted has been called since construction or the last seek.
     */
    private boolean outputStarted;

    public Ac4Extractor() {
        this.reader = new Ac4Reader();
        this.buffer = new ParsableByteArray(16384);
    }

    static {
        NullPolicy policy = NullPolicy.INSTANCE;
    }

    @Override
    public void init(DrawingSurface output) {
        this.reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.release();
        output.draw(new SeekMap.UnseekableSeekMap(C.TIME_UNSET));
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = new ParsableByteArray(10);
        int startPos = 0;
        // Skip any ID3 headers.
        while (true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            if (scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // After the 3-byte marker, this moves to offset 6 of the 10-byte header, where the
            // 4-byte sync-safe size field ends the header.
            scratch.skipBytes(3);
            int length = scratch.readSynchSafeInt();
            // Each header takes 10 bytes plus its stated size; a size of 1000 moves startPos from
            // 0 to 1010.
            startPos += 10 + length;
            // The 10 header bytes are already peeked, so advancing by the size alone lands on the
            // next candidate header.
            input.advancePeekPosition(length);
        }
        input.resetPeekPosition();
        // Peeking restarts from the first byte after all skipped headers.
        input.advancePeekPosition(startPos);
        int headerPosition = startPos;
        int validFramesCount = 0;

        while (true) {
            input.peekFully(scratch.getData(), 0, 7);
            scratch.setPosition(0);
            int syncBytes = scratch.readUnsignedShort();
            // Only these two sync values count as a frame start; four in a row are needed before
            // the stream is accepted.
            if (syncBytes == 44096 || syncBytes == 44097) {
                validFramesCount++;
                // The fourth sync word is enough, so its frame size is never parsed.
                if (validFramesCount >= 4) {
                    return true;
                }
                byte[] frameData = scratch.getData();
                int frameLength = Ac4Util.parseAc4SyncframeSize(frameData, syncBytes);
                // A header whose size can't be parsed rejects the stream at once.
                if (frameLength == -1) {
                    return false;
                }
                // The 7 header bytes are already peeked, so a frame length of 1000 moves the peek
                // 993 bytes further, onto the next frame start.
                input.advancePeekPosition(frameLength - 7);
                continue;
            }
            input.resetPeekPosition();
            if ((headerPosition - startPos) + 1 >= 8192) {
                return false;
            }
            // On a miss, peeking rewinds and retries one byte later, and the frame count starts
            // over. For example, the first miss at startPos 0 checks 1 against 8192, then peeks
            // from 1. After 8192 failed offsets the stream is rejected.
            input.advancePeekPosition(headerPosition++ + 1);
            validFramesCount = 0;
        }
    }

    @Override
    public int read(ExtractorInput input, TimeHolder seekPosition) throws IOException {
        int bytesRead = input.read(buffer.getData(), 0, 16384);
        if (bytesRead == -1) {
            // A return of -1 from input.read ends extraction; any other count goes to the reader.
            return -1;
        }

        buffer.setPosition(0);
        buffer.setLimit(bytesRead);
        if (!outputStarted) {
            // Only the first chunk after construction or a seek is flagged as a packet start, with
            // time 0.
            reader.packetStarted(0L, 4);
            outputStarted = true;
        }

        reader.consume(buffer);
        // Returning 0 asks the caller to keep calling read.
        return 0;
    }

    @Override
    public void seek(long position, long timeUs) {
        outputStarted = false;
        // The reader is reset, and with the flag cleared, the next read starts a fresh packet.
        reader.seek();
    }
}
