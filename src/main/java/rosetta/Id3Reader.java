/*
 * Reads ID3 metadata tags carried in a transport stream and writes each one as a metadata sample
 * on its own track. createTracks must run first to set the output. packetStarted begins a sample
 * on a flagged packet, and consume collects the 10-byte header to learn the tag length and then
 * writes bytes up to that length. packetFinished commits the sample once exactly that many bytes
 * have been written.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

public final class Id3Reader implements ElementaryStreamReader {

    /**
     * Three magic bytes, three skipped version and flag bytes, and a four-byte size.
     */
    private static final int ID3_HEADER_LENGTH = 10;

    private final ParsableByteArray id3Header;

    private TrackOutput output;
    private boolean writingSample;
    private long sampleTimeUs;
    private int sampleSize;
    private int sampleBytesRead;

    public Id3Reader() {
        id3Header = new ParsableByteArray(ID3_HEADER_LENGTH);
    }

    @Override
    public void seek() {
        writingSample = false;
    }

    @Override
    public void createTracks(DrawingSurface extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // The new id must be generated before getTrackId and getFormatId are read.
        idGenerator.generateNewId();
        output = extractorOutput.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_METADATA);

        com.google.android.exoplayer2.Format.Builder formatBuilder = new com.google.android.exoplayer2.Format.Builder();
        formatBuilder.setId(idGenerator.getFormatId());
        formatBuilder.setSampleMimeType("application/id3");
        output.setFormat(formatBuilder.build());
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Only packets with bit 4 set in flags start a sample; others return without touching
        // state, so a sample in progress simply continues.
        if ((flags & 4) == 0) {
            return;
        }
        writingSample = true;
        sampleTimeUs = pesTimeUs;
        sampleSize = 0;
        sampleBytesRead = 0;
    }

    @Override
    public void consume(ParsableByteArray data) {
        Assertions.checkStateNotNull(output);
        if (!writingSample) {
            return;
        }
        int bytesAvailable = data.bytesLeft();

        // Check how may bytes we can read from the data, preferring to have at least enough to read
        // the ID3 tag header
        if (sampleBytesRead < ID3_HEADER_LENGTH) {
            int headerBytesAvailable = Math.min(bytesAvailable, ID3_HEADER_LENGTH - sampleBytesRead);
            // arraycopy leaves the data position unmoved, so these header bytes are also written
            // to the output below and the sample includes the header.
            System.arraycopy(data.getData(), data.getPosition(), id3Header.getData(), sampleBytesRead, headerBytesAvailable);
            if (sampleBytesRead + headerBytesAvailable == ID3_HEADER_LENGTH) {
                // We have the full header of the first ID3 tag, so we can setup for writing id3Data to
                // the output.
                id3Header.setPosition(0);
                // The header has to start with the bytes 'I', 'D', '3'
                if (73 != id3Header.readUnsignedByte() || 68 != id3Header.readUnsignedByte() || 51 != id3Header.readUnsignedByte()) {
                    Log.w("Id3Reader", "Discarding invalid ID3 tag");
                    writingSample = false;
                    return;
                }
                id3Header.skipBytes(3); // Skip major version, minor version and flags.
                // The synchsafe size uses seven bits per byte: size bytes 00 00 02 01 give 2*128+1
                // = 257, so sampleSize becomes 267.
                int id3Size = id3Header.readSynchSafeInt();
                sampleSize = ID3_HEADER_LENGTH + id3Size;
            }
        }
        // Capping at sampleSize - sampleBytesRead keeps bytes beyond the end of the tag out of the
        // sample.
        int bytesToWrite = Math.min(bytesAvailable, sampleSize - sampleBytesRead);
        output.appendDataDefault(data, bytesToWrite);
        sampleBytesRead += bytesToWrite;
    }

    @Override
    public void packetFinished() {
        Assertions.checkStateNotNull(output);
        if (!writingSample || sampleSize == 0 || sampleBytesRead != sampleSize) {
            return;
        }

        // Flushed as a key-frame sample; clearing writingSample makes later data be ignored until
        // the next flagged packet.
        output.sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
        writingSample = false;
    }
}
