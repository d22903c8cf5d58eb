/*
 * Peeks the ID3v2 tags lying back to back at the input's current position without consuming input.
 * It decodes tags until one yields metadata and skips the rest. The loop stops at end of input or
 * at a 10-byte header that lacks the ID3 marker.
 */
package rosetta;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.EOFException;
import java.io.IOException;

public final class Id3TagPeeker {
    private final ParsableByteArray scratch = new ParsableByteArray(10);

    public com.google.android.exoplayer2.metadata.Metadata peekId3Data(com.google.android.exoplayer2.extractor.ExtractorInput input, com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate decoderFlags) throws IOException {
        com.google.android.exoplayer2.metadata.Metadata id3Result = null;
        int i = 5 << 0;
        int peekedId3Bytes = 0;
        while (true) {
            try {
                input.peekFully(this.scratch.getData(), 0, 10);
            } catch (EOFException e) {
                break;
            }
            this.scratch.setPosition(0);
            // 4801587 is the "ID3" tag header
            if (this.scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and the flags byte to reach the synchsafe size.
            this.scratch.skipBytes(3);
            int framesLength = this.scratch.readSynchSafeInt();
            // The size excludes the header: 100 bytes of frames make a 110-byte tag.
            int tagLength = framesLength + 10;
            if (id3Result == null) {
                byte[] id3Data = new byte[tagLength];
                System.arraycopy(this.scratch.getData(), 0, id3Data, 0, 10);
                input.peekFully(id3Data, 10, framesLength);
                id3Result = new com.google.android.exoplayer2.metadata.id3.Id3Decoder(decoderFlags).decode(id3Data, tagLength);
            } else {
                input.advancePeekPosition(framesLength);
            }
            peekedId3Bytes += tagLength;
        }
        // Leaves the peek position just past all the tags found; the result is null if no tag was
        // decoded.
        input.resetPeekPosition();
        input.advancePeekPosition(peekedId3Bytes);
        return id3Result;
    }
}
