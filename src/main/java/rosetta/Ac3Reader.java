/*
 * Turns AC-3 or E-AC-3 audio, fed in arbitrary chunks through consume, into samples on one audio
 * track. A three-state machine carries its position across calls. It hunts for the sync word,
 * fills a fixed header buffer and parses it with Ac3Util for frame size, sample count and format,
 * then streams the remaining frame bytes and closes the sample with a timestamp. createTracks must
 * run before consume because consume needs the track output; packetStarted supplies the timestamp
 * and seek drops any half-read frame.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

/**
 * Splits an AC-3 (or E-AC-3) elementary stream into frames: finds the sync word 0x0B77, reads the
 * 128-byte header, then copies the rest of the frame to the output.
 */
public final class Ac3Reader implements ElementaryStreamReader {
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private static final int HEADER_SIZE = 128;
    private final String language;
    /**
     * headerBits and headerBytes wrap the same array, so bytes read through headerBytes are parsed
     * bit by bit through headerBits.
     */
    private final ParsableBitArray headerBits;
    private final ParsableByteArray headerBytes;
    private Format format;
    private String trackId;
    private TrackOutput output;
    /**
     * The state persists between consume calls, so a header or frame split across packets resumes
     * where it stopped.
     */
    private int state = STATE_FINDING_SYNC;
    /**
     * Counts bytes of the current frame, header included, in both the header and sample states.
     */
    private int bytesRead;
    private boolean lastByteWas0B;
    /**
     * The total length of the current frame including its header, taken from the parsed header.
     */
    private int frameSize;
    private long frameDurationUs;
    /**
     * Set from each packet's timestamp, then advanced by one frame duration per frame written.
     */
    private long timeUs;

    public Ac3Reader() {
        // Without a language, the built Format carries a null language.
        this(null);
    }

    public Ac3Reader(String language) {
        this.headerBits = new ParsableBitArray(new byte[HEADER_SIZE]);
        this.headerBytes = new ParsableByteArray(this.headerBits.data);
        this.language = language;
    }

    @Override
    public void seek() {
        // Any half-read header or frame is dropped and the search for the sync word restarts.
        // format is kept, and timeUs waits for the next packetStarted.
        this.state = STATE_FINDING_SYNC;
        this.bytesRead = 0;
        this.lastByteWas0B = false;
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // flags is not used; only the timestamp matters to this reader.
        this.timeUs = pesTimeUs;
    }

    @Override
    public void createTracks(DrawingSurface drawingSurface, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        // generateNewId must come before getFormatId and getTrackId, which read the id it
        // generates.
        trackIdGenerator.generateNewId();
        this.trackId = trackIdGenerator.getFormatId();
        this.output = drawingSurface.createTrack(trackIdGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    }

    /**
     * Nothing needs flushing at packet end, because a frame may continue in the next packet.
     */
    @Override
    public void packetFinished() {
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Fails fast if createTracks has not supplied an output yet.
        Assertions.checkStateNotNull(this.output);
        while (data.bytesLeft() > 0) {
            switch (this.state) {
                case STATE_FINDING_SYNC:
                    if (this.findSyncWord(data)) {
                        this.state = STATE_READING_HEADER;
                        // findSyncWord has already consumed the two sync bytes, so they are
                        // written back by hand and the header fill starts at index 2.
                        this.headerBytes.getData()[0] = 0x0B;
                        this.headerBytes.getData()[1] = 0x77;
                        this.bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (this.readUntil(data, this.headerBytes.getData(), HEADER_SIZE)) {
                        this.parseHeader();
                        // Rewinds the buffer so the whole header, sync word included, is appended
                        // to the output.
                        this.headerBytes.setPosition(0);
                        this.output.appendDataDefault(this.headerBytes, HEADER_SIZE);
                        this.state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // bytesRead is not reset after the header, so the bytes left are frameSize
                    // minus the header. For example, a frame size of 1536 leaves 1408 bytes to
                    // copy after the 128-byte header.
                    int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                    this.output.appendDataDefault(data, bytesToRead);
                    this.bytesRead += bytesToRead;
                    if (this.bytesRead == this.frameSize) {
                        // Every frame is marked as a key frame. Its size covers the header and the
                        // body, and offset 0 means the sample ends at the last byte appended.
                        this.output.sampleMetadata(this.timeUs, C.BUFFER_FLAG_KEY_FRAME, this.frameSize, 0, null);
                        this.timeUs += this.frameDurationUs;
                        this.state = STATE_FINDING_SYNC;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    private boolean readUntil(ParsableByteArray data, byte[] target, int targetLength) {
        int bytesToRead = Math.min(data.bytesLeft(), targetLength - this.bytesRead);
        data.readBytes(target, this.bytesRead, bytesToRead);
        this.bytesRead += bytesToRead;
        // Returns true only once the target is full; a partial read keeps its count in bytesRead
        // for the next call.
        return this.bytesRead == targetLength;
    }

    private void parseHeader() {
        // The bit reader is rewound because each frame's header is parsed from the start of the
        // same shared array.
        this.headerBits.setPosition(0);
        Ac3Util.SyncFrameInfo frameInfo = Ac3Util.parseAc3SyncframeInfo(this.headerBits);
        // A new Format is built and sent to the output only when the channel count, sample rate or
        // MIME type changes, so repeated frames do not re-send it.
        if (this.format == null || frameInfo.channelCount != this.format.channelCount
                || frameInfo.sampleRate != this.format.sampleRate
                || !Util.areEqual(frameInfo.mimeType, this.format.sampleMimeType)) {
            this.format = new Format.Builder()
                    .setId(this.trackId)
                    .setSampleMimeType(frameInfo.mimeType)
                    .setChannelCount(frameInfo.channelCount)
                    .setSampleRate(frameInfo.sampleRate)
                    .setLanguage(this.language)
                    .build();
            this.output.setFormat(this.format);
        }
        this.frameSize = frameInfo.frameSize;
        // For example, a frame of 1536 samples at 48000 Hz lasts 1000000 × 1536 / 48000 = 32000
        // µs. The long literal keeps the product from overflowing int.
        this.frameDurationUs = 1000000L * frameInfo.sampleCount / this.format.sampleRate;
    }

    /**
     * lastByteWas0B survives between calls, so a sync word split across two packets is still found.
     */
    private boolean findSyncWord(ParsableByteArray data) {
        while (data.bytesLeft() > 0) {
            if (!this.lastByteWas0B) {
                this.lastByteWas0B = data.readUnsignedByte() == 0x0B;
                continue;
            }
            int secondByte = data.readUnsignedByte();
            if (secondByte == 0x77) {
                this.lastByteWas0B = false;
                return true;
            }
            // A second 0x0B keeps the flag set, so the bytes 0B 0B 77 still find the sync word on
            // the third byte.
            this.lastByteWas0B = secondByte == 0x0B;
        }
        // Reaching this point means the chunk ran out without a sync word, so consume stays in the
        // search state.
        return false;
    }
}
