/*
 * Splits an AC-4 elementary stream taken from transport-stream payloads into samples for one audio
 * track. consume runs a three-state machine: it scans for the two-byte sync word, gathers a fixed
 * 16-byte header, then copies the rest of the frame straight to the output. Its progress survives
 * across calls, so one frame may span many payloads. createTracks must run before consume,
 * packetStarted supplies the timestamp for the next sample, and seek drops any partial frame.
 * parseHeader sets the format only when the stream's parameters change, and it derives the frame
 * size and duration that the sample state relies on.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.Ac4Util;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class Ac4Reader implements ElementaryStreamReader {
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;
    private final String language;
    private final ParsableBitArray headerBits;
    private final ParsableByteArray headerBytes;
    private Format format;
    private String trackId;
    private TrackOutput output;
    private int state = 0;
    /**
     * Bytes of the current frame taken so far, counted from the first sync byte, so it reaches 16
     * once the header is in and frameSize at the end of the frame.
     */
    private int bytesRead = 0;
    /**
     * True when the last byte seen was the first sync byte (172), so a sync word split across two
     * payloads is still found.
     */
    private boolean lastSyncByte = false;
    private boolean isCrcPresent = false;
    private int frameSize;
    private long frameDurationUs;
    /**
     * Timestamp for the next sample; set per packet and advanced by one frame duration after each
     * finished frame.
     */
    private long timeUs;

    public Ac4Reader() {
        this(null);
    }

    public Ac4Reader(String language) {
        // headerBits and headerBytes wrap the same 16-byte array, so the bytes copied in through
        // headerBytes are what parseHeader reads as bits.
        this.headerBits = new ParsableBitArray(new byte[16]);
        this.headerBytes = new ParsableByteArray(this.headerBits.data);
        this.language = language;
    }

    @Override
    public void seek() {
        this.state = 0;
        this.bytesRead = 0;
        this.lastSyncByte = false;
        this.isCrcPresent = false;
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        this.timeUs = pesTimeUs;
    }

    @Override
    public void createTracks(DrawingSurface drawingSurface, TsPayloadReader.TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generateNewId();
        this.trackId = trackIdGenerator.getFormatId();
        this.output = drawingSurface.createTrack(trackIdGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Tracks must already exist, since the header and sample states both write to output.
        Assertions.checkStateNotNull(this.output);

        while (true) {
            while (data.bytesLeft() > 0) {
                switch (this.state) {
                    case STATE_FINDING_SYNC:
                        if (this.findSyncWord(data)) {
                            this.state = STATE_READING_HEADER;
                            // findSyncWord already consumed the two sync bytes, so they are
                            // written back at the start of the header buffer, with the CRC choice
                            // kept in the second byte, and reading resumes at offset 2.
                            this.headerBytes.getData()[0] = (byte) 172;
                            this.headerBytes.getData()[1] = (byte) (this.isCrcPresent ? 65 : 64);
                            this.bytesRead = 2;
                        }
                        break;
                    case STATE_READING_HEADER:
                        if (this.readUntil(data, this.headerBytes.getData(), 16)) {
                            this.parseHeader();
                            this.headerBytes.setPosition(0);
                            // The header goes to the output as the first 16 bytes of the sample,
                            // so the sample state only supplies the rest of frameSize.
                            this.output.appendDataDefault(this.headerBytes, 16);
                            this.state = STATE_READING_SAMPLE;
                        }
                        break;
                    case STATE_READING_SAMPLE:
                        // Takes no more than what finishes the frame, so bytes of the next frame
                        // stay in data for the sync search.
                        int bytesToRead = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                        this.output.appendDataDefault(data, bytesToRead);
                        this.bytesRead += bytesToRead;
                        if (this.bytesRead == this.frameSize) {
                            // Every frame is marked as a key frame. Later frames in the same
                            // packet are stamped one frame duration apart.
                            this.output.sampleMetadata(this.timeUs, C.BUFFER_FLAG_KEY_FRAME, this.frameSize, 0, null);
                            this.timeUs += this.frameDurationUs;
                            this.state = STATE_FINDING_SYNC;
                        }
                }
            }

            return;
        }
    }

    /**
     * Copies into the buffer at offset bytesRead until bytesLength bytes are held, and returns
     * false if data runs out first, keeping the count for the next call. Example: with bytesRead 2
     * and 5 bytes left, it copies 5 and returns false with bytesRead 7.
     */
    private boolean readUntil(ParsableByteArray data, byte[] headerByteArray, int bytesLength) {
        int bytesToAdvance = Math.min(data.bytesLeft(), bytesLength - this.bytesRead);
        data.readBytes(headerByteArray, this.bytesRead, bytesToAdvance);
        this.bytesRead += bytesToAdvance;
        return this.bytesRead == bytesLength;
    }

    @RequiresNonNull("output")
    private void parseHeader() {
        this.headerBits.setPosition(0);
        Ac4Util.SyncFrameInfo frameInfo = Ac4Util.parseAc4SyncframeInfo(this.headerBits);
        // A new format is pushed only on the first header or when channel count, sample rate or
        // MIME type differ, so unchanged frames don't repeat setFormat.
        if (this.format == null || frameInfo.channelCount != this.format.channelCount || frameInfo.sampleRate != this.format.sampleRate || !"audio/ac4".equals(this.format.sampleMimeType)) {
            Format.Builder builder = new Format.Builder();
            builder.setId(this.trackId);
            builder.setSampleMimeType("audio/ac4");
            builder.setChannelCount(frameInfo.channelCount);
            builder.setSampleRate(frameInfo.sampleRate);
            builder.setLanguage(this.language);
            this.format = builder.build();
            this.output.setFormat(this.format);
        }

        this.frameSize = frameInfo.frameSize;
        // Integer microseconds, truncated: 2048 samples at 48000 Hz give 2048000000 / 48000 =
        // 42666.
        this.frameDurationUs = (long) frameInfo.sampleCount * 1000000L / (long) this.format.sampleRate;
    }

    /**
     * Consumes bytes until a first sync byte (172) is followed by 64 or 65, and records in
     * isCrcPresent whether it was 65. A second byte of 172 counts as a new first byte, so 172,
     * 172, 65 is found. Returns false once data is empty, keeping lastSyncByte so the search
     * resumes on the next call.
     */
    private boolean findSyncWord(ParsableByteArray data) {
        while (true) {
            if (data.bytesLeft() > 0) {
                if (!this.lastSyncByte) {
                    this.lastSyncByte = data.readUnsignedByte() == 172;
                    continue;
                }

                int secondByte = data.readUnsignedByte();
                this.lastSyncByte = secondByte == 172;
                if (secondByte != 64 && secondByte != 65) {
                    continue;
                }

                this.isCrcPresent = secondByte == 65;
                return true;
            }

            return false;
        }
    }
}
