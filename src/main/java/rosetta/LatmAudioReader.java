/*
 * Splits a LATM byte stream into audio mux elements and writes each element's audio payload to one
 * track as a key-frame sample. consume runs a four-state machine: find a 0x56 byte, then a byte
 * with its top three bits set, take the element length from that byte's low bits and the next
 * byte, then copy that many bytes into a buffer that the bit reader shares. A complete element is
 * parsed bit by bit, and a stream mux config inside it can publish a new Format. createTracks must
 * run before consume, and seek drops both the sync position and the stored config.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Parses a LATM audio stream and outputs the payload of each audio mux element.
 */
public final class LatmAudioReader implements ElementaryStreamReader {

    private static final int STATE_FINDING_SYNC_1 = 0;
    private static final int STATE_FINDING_SYNC_2 = 1;
    private static final int STATE_READING_HEADER = 2;
    private static final int STATE_READING_SAMPLE = 3;

    /**
     * bitReader wraps buffer's backing array, so bytes copied into bitReader.data are the same
     * bytes that buffer exposes. ensureCapacity re-links the two after growing.
     */
    private final ParsableBitArray bitReader;
    private final ParsableByteArray buffer;
    @Nullable private final String language;

    private String codecs;
    private String formatId;

    @Nullable private TrackOutput trackOutput;
    /**
     * Holds one of the STATE_* values and starts at 0, STATE_FINDING_SYNC_1.
     */
    private int state;
    /**
     * offset counts bytes of the current element copied so far. frameSize is the element's total
     * length taken from the sync header.
     */
    private int offset;
    /**
     * The second sync byte, kept because its low five bits are the high part of frameSize.
     */
    private int headerByte;
    private int frameSize;

    private Format format;
    /**
     * Timestamp for the next sample. packetStarted sets it, and it advances by frameDurationUs
     * after each written sample.
     */
    private long sampleTimeUs;
    private long frameDurationUs;

    private int sampleRate;
    private int channelCount;
    private int frameLengthType;
    /**
     * Number of trailing bits skipped after the payload when otherDataPresent is set. It is reset
     * to 0 on every config parse.
     */
    private long otherDataLenBits;
    private boolean otherDataPresent;
    /**
     * True once a stream mux config has been parsed since construction or the last seek. Elements
     * that reuse the config are dropped while it is false.
     */
    private boolean configRead;
    private int muxVersionA;
    private int subframeCount;

    public LatmAudioReader(@Nullable String language) {
        this.language = language;
        // The buffer starts at 1024 bytes and grows only when a header announces a larger element.
        buffer = new ParsableByteArray(1024);
        bitReader = new ParsableBitArray(buffer.getData());
    }

    @Override
    public void createTracks(DrawingSurface extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator) {
        // ExoPlayer's TrackIdGenerator requires generateNewId before getTrackId or getFormatId are
        // read.
        idGenerator.generateNewId();
        this.trackOutput = extractorOutput.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
        this.formatId = idGenerator.getFormatId();
    }

    @Override
    public void packetFinished() {}

    @Override
    public void packetStarted(long timeUs, int flags) {
        // Applies to the next sample written. Further samples from the same packet get this time
        // plus multiples of frameDurationUs.
        this.sampleTimeUs = timeUs;
    }

    @Override
    public void consume(ParsableByteArray data) throws ParserException {
        Assertions.checkStateNotNull(trackOutput); // Asserts that trackOutput != null.
        // state, offset and frameSize persist between calls, so an element split across several
        // packets resumes where the previous call stopped.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC_1:
                    if (data.readUnsignedByte() == 0x56) {
                        state = STATE_FINDING_SYNC_2;
                    }
                    break;
                case STATE_FINDING_SYNC_2:
                    int secondByte = data.readUnsignedByte();
                    // The second sync byte must have bits 0xE0 set. A repeated 0x56 stays in this
                    // state because it may itself be a first sync byte; any other byte restarts
                    // the search.
                    if ((secondByte & 0xE0) == 0xE0) {
                        headerByte = secondByte;
                        state = STATE_READING_HEADER;
                    } else if (secondByte != 0x56) {
                        state = STATE_FINDING_SYNC_1;
                    }
                    break;
                case STATE_READING_HEADER:
                    // The low bits of the second sync byte and the next byte hold the mux length.
                    frameSize = ((headerByte & ~0xE0) << 8) | data.readUnsignedByte();
                    if (frameSize > buffer.getData().length) {
                        // ParsableByteArray.reset replaces the backing array when the new limit
                        // exceeds its capacity, so bitReader must be re-pointed, which
                        // ensureCapacity does.
                        ensureCapacity(frameSize);
                    }
                    offset = 0;
                    state = STATE_READING_SAMPLE;
                    break;
                case STATE_READING_SAMPLE:
                    // Copies only what this packet still holds, capped at what the element still
                    // needs. Example: frameSize 320, offset 300 and 50 bytes left reads 20 bytes,
                    // leaving 30 for the next sync search.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - offset);
                    data.readBytes(bitReader.data, offset, bytesToRead);
                    offset += bytesToRead;
                    if (offset == frameSize) {
                        // Rewinds to the element start before parsing. Afterwards the state
                        // returns to sync search whether or not the element produced a sample.
                        bitReader.setPosition(0);
                        parseAudioMuxElement(bitReader);
                        state = STATE_FINDING_SYNC_1;
                    }
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void seek() {
        // Clearing configRead makes elements that reuse a config wait for a fresh config after the
        // jump. A half-copied element is abandoned, since offset is reset at the next header.
        state = STATE_FINDING_SYNC_1;
        configRead = false;
    }

    private void ensureCapacity(int targetSize) {
        buffer.reset(targetSize);
        bitReader.reset(buffer.getData());
    }

    /** Parses the audio specific config and returns the number of bits it took. */
    private int parseAudioSpecificConfig(ParsableBitArray data) throws ParserException {
        // The bit length is found by comparing bitsLeft before and after parsing, because the
        // config's size is not stored up front.
        int bitsLeft = data.bitsLeft();
        AacUtil.Config config = AacUtil.parseAudioSpecificConfig(data, true);
        codecs = config.codecs;
        sampleRate = config.sampleRateHz;
        channelCount = config.channelCount;
        return bitsLeft - data.bitsLeft();
    }

    @RequiresNonNull("output")
    private void parseStreamMuxConfig(ParsableBitArray data) throws ParserException {
        // A mux version of 1 carries a second version bit. Any nonzero value of that bit is
        // rejected just below.
        int audioMuxVersion = data.readBits(1);
        if (audioMuxVersion == 1) {
            muxVersionA = data.readBits(1);
        } else {
            muxVersionA = 0;
        }

        if (muxVersionA != 0) {
            throw new ParserException();
        }

        if (audioMuxVersion == 1) {
            readLatmValue(data);
        }

        // The flag read here must be set; a cleared flag is rejected.
        if (!data.readBit()) throw new ParserException();

        // subframeCount is kept and checked for zero in parseAudioMuxElement. Only a single
        // program and layer, both numbered zero, are accepted.
        subframeCount = data.readBits(6);
        int numProgram = data.readBits(4);
        int numLayer = data.readBits(3);
        if (numProgram != 0 || numLayer != 0) {
            throw new ParserException();
        }

        if (audioMuxVersion == 0) {
            // For version 0 the config has no length prefix. It is parsed once to learn its bit
            // length, then the position is rewound and the same bits are copied out as
            // initialization data.
            int startPos = data.getPosition();

            int bitsRead = parseAudioSpecificConfig(data);

            data.setPosition(startPos);

            // Rounds bits up to whole bytes. Example: 21 bits gives (21 + 7) / 8 = 3 bytes, and
            // the last byte's unused low bits stay zero.
            byte[] initData = new byte[(bitsRead + 7) / 8];

            data.readBits(initData, 0, bitsRead);

            Format.Builder formatBuilder = new Format.Builder();
            formatBuilder.setId(this.formatId);
            formatBuilder.setSampleMimeType("audio/mp4a-latm");
            formatBuilder.setCodecs(this.codecs);
            formatBuilder.setChannelCount(this.channelCount);
            formatBuilder.setSampleRate(this.sampleRate);
            formatBuilder.setInitializationData(Collections.singletonList(initData));
            formatBuilder.setLanguage(this.language);
            Format newFormat = formatBuilder.build();
            // Only a changed Format is sent to the track and recomputes the duration: 1024 samples
            // per frame in microseconds. Example: 44100 Hz gives 1024000000 / 44100 = 23219 µs
            // after integer division.
            if (!newFormat.equals(format)) {
                this.format = newFormat;
                this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                trackOutput.setFormat(newFormat);
            }

        } else {
            // Version 1 states the config length in bits. The bits not consumed by the parser are
            // skipped so the reader lands just past the config.
            int ascLen = (int) readLatmValue(data);
            data.skipBits(ascLen - parseAudioSpecificConfig(data));
        }

        parseFrameLengthType(data);

        otherDataPresent = data.readBit();
        otherDataLenBits = 0;
        if (otherDataPresent) {
            if (audioMuxVersion == 1) {
                otherDataLenBits = readLatmValue(data);
            } else {
                // Each round reads an escape bit and then 8 bits, shifting the earlier value up a
                // byte. Example: escape 1 with 0x01, then escape 0 with 0x10, gives (1 << 8) +
                // 0x10 = 272 bits.
                boolean otherDataLenEsc;
                do {
                    otherDataLenEsc = data.readBit();
                    otherDataLenBits = (otherDataLenBits << 8) + data.readBits(8);
                } while (otherDataLenEsc);
            }
        }
        boolean crcCheckPresent = data.readBit();
        if (crcCheckPresent) {
            // The CRC byte is skipped and not verified.
            data.skipBits(8);
        }
    }

    private void parseFrameLengthType(ParsableBitArray data) {
        // The value read is 3 bits, so only type 2 reaches the default branch. It throws
        // IllegalStateException rather than ParserException.
        frameLengthType = data.readBits(3);
        switch (frameLengthType) {
            case 0:
                data.skipBits(8);
                break;
            case 1:
                data.skipBits(9);
                break;
            case 3:
            case 4:
            case 5:
                data.skipBits(6);
                break;
            case 6:
            case 7:
                data.skipBits(1);
                break;
            default:
                throw new IllegalStateException();
        }
    }

    private int readPayloadLengthInfo(ParsableBitArray data) throws ParserException {
        // Only frame length type 0 carries a payload length here. Bytes are summed while each
        // equals 255. Example: 255, 255, 10 gives 520 bytes.
        if (frameLengthType != 0) {
            throw new ParserException();
        }

        int tmp;
        int payloadLength = 0;
        do {
            tmp = data.readBits(8);
            payloadLength += tmp;
        } while (tmp == 255);

        return payloadLength;
    }

    @RequiresNonNull("output")
    private void parseAudioMuxElement(ParsableBitArray muxElement) throws ParserException {
        // A cleared bit means a new stream mux config follows in this element. Reparsing it also
        // sets configRead.
        boolean useSameStreamMux = muxElement.readBit();
        if (!useSameStreamMux) {
            configRead = true;
            parseStreamMuxConfig(muxElement);
        } else if (!configRead) {
            // Ignore the audio mux element since the config leading to a valid format is not yet
            // available.
            return;
        }
        if (muxVersionA != 0) {
            throw new ParserException();
        }
        if (subframeCount != 0) {
            throw new ParserException();
        }
        int muxLengthBytes = readPayloadLengthInfo(muxElement);
        // The payload must fit in the bits left in this element, measured as frameSize * 8 minus
        // the current bit position. The math is done in long so the multiplication cannot overflow
        // int.
        if ((long) muxLengthBytes * 8 > (long) frameSize * 8 - muxElement.getPosition()) {
            throw new ParserException();
        }
        parseAudioPayload(muxElement, muxLengthBytes);
        if (otherDataPresent) {
            muxElement.skipBits((int) otherDataLenBits);
        }
    }

    /** Reads a value stored as a 2-bit byte count followed by that many bytes. */
    private static long readLatmValue(ParsableBitArray data) {
        // Two bits give the number of extra bytes, so the value spans 8 to 32 bits. Example: 01
        // reads a 16-bit value.
        int bytesForValue = data.readBits(2);
        return data.readBits((bytesForValue + 1) * 8);
    }

    @RequiresNonNull("output")
    private void parseAudioPayload(ParsableBitArray audioElement, int muxLengthBytes) {
        int bitPosition = audioElement.getPosition();
        // A byte-aligned payload is read in place by pointing buffer at it. Otherwise its bits are
        // copied to the start of the same shared array so buffer can read from position 0.
        if ((bitPosition & 7) == 0) {
            buffer.setPosition(bitPosition >> 3);
        } else {
            // We can't read directly from the source buffer because it has the wrong alignment.
            audioElement.readBits(buffer.getData(), 0, muxLengthBytes * 8);
            buffer.setPosition(0);
        }

        // Appends muxLengthBytes from buffer's current position. The metadata's size matches and
        // its offset is 0, so the sample ends exactly at the appended data.
        trackOutput.appendDataDefault(buffer, muxLengthBytes);
        // Every element is written as one sample marked as a key frame.
        trackOutput.sampleMetadata(
                sampleTimeUs,
                C.BUFFER_FLAG_KEY_FRAME,
                muxLengthBytes,
                0,
                /* encryptionData= */ null
        );
        sampleTimeUs += frameDurationUs;
    }
}
