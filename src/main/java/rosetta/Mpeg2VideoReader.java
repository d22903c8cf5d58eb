/*
 * Splits an MPEG-2 video elementary stream into samples for a TrackOutput. consume forwards every
 * byte to the output first, then scans start codes: until the format is known it gathers the
 * sequence header and its extension, parses them into a Format and a frame duration; if a
 * CaptionTrackHandler was given, user-data units are collected and handed to it. Sample boundaries
 * are reported at start codes 0 and 179 purely from byte counts. createTracks must run before
 * consume; seek clears scanning state but keeps the parsed format and frame duration.
 */
package rosetta;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.NalUnitUtil;

import java.util.Arrays;
import java.util.Collections;

public final class Mpeg2VideoReader implements ElementaryStreamReader {
    /**
     * Indexed by the 4-bit frame-rate code minus one: code 1 gives 23.976, code 4 gives 29.97,
     * code 8 gives 60.
     */
    private static final double[] FRAME_RATES = new double[]{23.976023976023978, 24.0d, 25.0d, 29.97002997002997, 30.0d, 50.0d, 59.94005994005994, 60.0d};
    private String mimeType;
    private TrackOutput output;
    private long pendingTimestamp;
    private final CaptionTrackHandler sideReader;
    private final SequenceHeaderBuffer sequenceHeaderBuffer;
    /**
     * Carries a partly seen start code prefix across consume calls so a start code split between
     * two buffers is still found.
     */
    private final boolean[] startCodePrefix = new boolean[4];
    private final NalUnitBuffer userDataBuffer;
    private final ParsableByteArray userDataScratch;

    /**
     * Collects one sequence header: capture starts at start code 179, the first 181 seen while
     * capturing records extensionStart, and any other start code ends it.
     */
    private static final class SequenceHeaderBuffer {
        private static final byte[] START_CODE = new byte[]{(byte) 0, (byte) 0, (byte) 1};
        private boolean writing;
        public byte[] data;
        public int extensionStart;
        public int position;

        public SequenceHeaderBuffer(int startCapacity) {
            this.data = new byte[startCapacity];
        }

        public void reset() {
            this.writing = false;
            this.position = 0;
            this.extensionStart = 0;
        }

        public boolean isSequenceHeaderComplete(int nextStartCodeByte, int bytesAlreadyPassed) {
            if (this.writing) {
                // Bytes of this start code that were already appended with earlier data are taken
                // back, so the buffer ends right before it; if the prior buffer ended with 00 00,
                // this is 2.
                this.position -= bytesAlreadyPassed;
                if (this.extensionStart == 0 && nextStartCodeByte == 181) {
                    this.extensionStart = this.position;
                } else {
                    this.writing = false;
                    return true;
                }
            } else if (nextStartCodeByte == 179) {
                this.writing = true;
            }
            // The 00 00 01 prefix is stored; its id byte arrives with the following data because
            // consume resumes three bytes past the start code. While not capturing, appendData
            // drops it.
            appendData(START_CODE, 0, START_CODE.length);
            return false;
        }

        public void appendData(byte[] data, int offset, int limit) {
            if (this.writing) {
                int readLength = limit - offset;
                if (this.data.length < this.position + readLength) {
                    // Grows to twice the needed size: position 120 plus 20 new bytes gives a
                    // 280-byte array.
                    this.data = Arrays.copyOf(this.data, (this.position + readLength) * 2);
                }
                System.arraycopy(data, offset, this.data, this.position, readLength);
                this.position += readLength;
            }
        }
    }

    private boolean started;
    /**
     * Bytes consumed since the last seek; every sample offset below is computed from it.
     */
    private long bytesRead;
    private long frameDurationUs;
    /**
     * Value of bytesRead where the current sample began.
     */
    private long lastPictureOffset;
    private boolean lastFrameWasPicture;
    private boolean gopFound;
    private boolean headerFound;
    private long timeUs;

    Mpeg2VideoReader(CaptionTrackHandler sideReader) {
        this.sideReader = sideReader;
        this.sequenceHeaderBuffer = new SequenceHeaderBuffer(128);
        // Caption parsing is set up only with a handler; otherwise both fields stay null and
        // consume skips that branch.
        if (sideReader != null) {
            this.userDataBuffer = new NalUnitBuffer(178, 128);
            this.userDataScratch = new ParsableByteArray();
            return;
        }
        this.userDataBuffer = null;
        this.userDataScratch = null;
    }

    @Override
    public void seek() {
        // bytesRead and started restart, so the next boundary opens a fresh sample; headerFound,
        // frameDurationUs and timeUs are kept.
        NalUnitUtil.clearPrefixFlags(this.startCodePrefix);
        this.sequenceHeaderBuffer.reset();
        if (this.userDataBuffer != null) {
            this.userDataBuffer.reset();
        }
        this.bytesRead = 0;
        this.started = false;
    }

    @Override
    public void createTracks(DrawingSurface output, TsPayloadReader.TrackIdGenerator idGenerator) {
        // The id must be generated before the format and track ids are read; caption tracks then
        // draw on the same generator.
        idGenerator.generateNewId();
        this.mimeType = idGenerator.getFormatId();
        this.output = output.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_VIDEO);
        if (this.sideReader != null) {
            this.sideReader.createCaptionTracks(output, idGenerator);
        }
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void packetStarted(long pendingSampleTimestampUs, int flags) {
        // Applied to the next sample that starts; C.TIME_UNSET means derive the time from the
        // previous sample.
        this.pendingTimestamp = pendingSampleTimestampUs;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Fails when createTracks has not run.
        Assertions.checkStateNotNull(this.output);
        int offset = data.getPosition();
        int limit = data.limit();
        byte[] dataArray = data.getData();
        // All bytes are written to the output before scanning, so bytesRead always equals what the
        // output has received.
        this.bytesRead += (long) data.bytesLeft();
        this.output.appendDataDefault(data, data.bytesLeft());
        while (true) {
            // Returns limit when no further start code is in this buffer.
            int startCodeOffset = NalUnitUtil.findNalUnit(dataArray, offset, limit, this.startCodePrefix);
            if (startCodeOffset == limit) {
                break;
            }
            // The byte after the 00 00 01 prefix identifies the start code.
            int nextStartCode = data.getData()[startCodeOffset + 3] & 255;
            int lengthToStartCode = startCodeOffset - offset;
            if (!this.headerFound) {
                if (lengthToStartCode > 0) {
                    this.sequenceHeaderBuffer.appendData(dataArray, offset, startCodeOffset);
                }
                // A negative distance means part of the start code came from earlier data; that
                // many bytes are removed from the header buffer.
                if (this.sequenceHeaderBuffer.isSequenceHeaderComplete(nextStartCode, lengthToStartCode < 0 ? -lengthToStartCode : 0)) {
                    String formatId = this.mimeType;
                    Assertions.checkNotNull(formatId);
                    // Parsing happens once; headerFound is never cleared, so later sequence
                    // headers are not reparsed.
                    Pair<Format, Long> headerData = parseSequenceHeader(this.sequenceHeaderBuffer, formatId);
                    this.output.setFormat(headerData.first);
                    this.frameDurationUs = headerData.second.longValue();
                    this.headerFound = true;
                }
            }
            // Data before the start code is appended; if part of the start code was already
            // appended, that overlap is passed to consume instead.
            if (this.userDataBuffer != null) {
                int offsetDelta = 0;
                if (lengthToStartCode > 0) {
                    this.userDataBuffer.appendData(dataArray, offset, startCodeOffset);
                } else {
                    offsetDelta = -lengthToStartCode;
                }
                // When a complete user-data unit is ready, emulation prevention bytes are stripped
                // and the result is given to the caption handler at the current sample time.
                if (this.userDataBuffer.consume(offsetDelta)) {
                    int unescapedLength = NalUnitUtil.unescapeStream(this.userDataBuffer.nalData, this.userDataBuffer.nalUnitLength);
                    Util.castNonNull(this.userDataScratch);
                    this.userDataScratch.reset(this.userDataBuffer.nalData, unescapedLength);
                    Util.castNonNull(this.sideReader);
                    this.sideReader.parseCaptionData(this.timeUs, this.userDataScratch);
                }
                // A new user-data unit starts only at start code 178.
                if (nextStartCode == 178 && data.getData()[startCodeOffset + 2] == 1) {
                    this.userDataBuffer.start(nextStartCode);
                }
            }
            if (nextStartCode == 0 || nextStartCode == 179) {
                // Bytes from this start code to the buffer's end were already sent to the output
                // and belong to the next sample: limit 1000 with the start code at 940 gives 60.
                int bytesWrittenPastPosition = limit - startCodeOffset;
                // With bytesRead 5000, lastPictureOffset 1200 and 60 bytes past, the sample
                // reported is 3740 bytes at offset 60.
                if (this.started && this.lastFrameWasPicture && this.headerFound) {
                    // Size runs from the last sample start up to this start code. Bytes already
                    // appended past it are reported as the offset. The key-frame flag is set only if a
                    // GOP start code (184) was seen for this sample.
                    this.output.sampleMetadata(this.timeUs, this.gopFound ? C.BUFFER_FLAG_KEY_FRAME : 0, ((int) (this.bytesRead - this.lastPictureOffset)) - bytesWrittenPastPosition, bytesWrittenPastPosition, null);
                }
                // A new sample begins at the first boundary or after a picture, so a 179 after a
                // picture opens the sample and the picture that follows joins it instead of
                // starting another.
                if (!this.started || this.lastFrameWasPicture) {
                    this.lastPictureOffset = this.bytesRead - ((long) bytesWrittenPastPosition);
                    long sampleTimeUs = this.pendingTimestamp;
                    // Without a packet timestamp the time steps by one frame duration from the
                    // previous sample, or is 0 for the first; at 25 fps, 40000 then 80000.
                    if (sampleTimeUs == C.TIME_UNSET) {
                        if (this.started) {
                            sampleTimeUs = this.timeUs + this.frameDurationUs;
                        } else {
                            sampleTimeUs = 0;
                        }
                    }
                    // The pending timestamp is consumed and the key-frame flag cleared so neither
                    // carries into later samples.
                    this.timeUs = sampleTimeUs;
                    this.gopFound = false;
                    this.pendingTimestamp = C.TIME_UNSET;
                    this.started = true;
                }
                this.lastFrameWasPicture = nextStartCode == 0;
            } else if (nextStartCode == 184) {
                this.gopFound = true;
            }
            // Skips only the three prefix bytes, keeping the id byte in the next data span.
            offset = startCodeOffset + 3;
        }
        // Tail bytes after the last start code go to the header buffer until the format is known.
        if (!this.headerFound) {
            this.sequenceHeaderBuffer.appendData(dataArray, offset, limit);
        }
        // Tail bytes always feed the user-data buffer, which keeps them only while a unit is open.
        if (this.userDataBuffer != null) {
            this.userDataBuffer.appendData(dataArray, offset, limit);
        }
    }

    /**
     * Reads fields from the captured header, whose first four bytes are 00 00 01 and the start
     * code id.
     */
    private static Pair<Format, Long> parseSequenceHeader(SequenceHeaderBuffer headerBuffer, String mimeType) {
        byte[] frameRateCodeData = Arrays.copyOf(headerBuffer.data, headerBuffer.position);
        // Width is 12 bits across bytes 4 and 5, height the next 12 bits across bytes 5 and 6:
        // bytes 2D 01 E0 give width 720 and height 480.
        int width = (((frameRateCodeData[4] & 255) << 4) | ((frameRateCodeData[5] & 240) >> 4)) & 65535;
        int height = (((frameRateCodeData[5] & 15) << 8) | (frameRateCodeData[6] & 255)) & 65535;
        float pixelWidthHeightRatio = 1.0f;
        // Upper nibble of byte 7 picks a display aspect, turned into a pixel ratio: code 2 at
        // 720x480 gives 480*4 / (720*3) = 0.889. Other codes keep 1.0.
        switch ((frameRateCodeData[7] & 240) >> 4) {
            case 2:
                pixelWidthHeightRatio = ((float) (height * 4)) / ((float) (width * 3));
                break;
            case 3:
                pixelWidthHeightRatio = ((float) (height * 16)) / ((float) (width * 9));
                break;
            case 4:
                pixelWidthHeightRatio = ((float) (height * 121)) / ((float) (width * 100));
                break;
        }
        Format.Builder builder = new Format.Builder();
        builder.setId(mimeType);
        builder.setSampleMimeType("video/mpeg2");
        builder.setWidth(width);
        builder.setHeight(height);
        builder.setPixelWidthHeightRatio(pixelWidthHeightRatio);
        // The whole captured header, extension included, becomes the format's initialization data.
        builder.setInitializationData(Collections.singletonList(frameRateCodeData));
        long frameDurationUs = 0;
        // Lower nibble of byte 7; code 0 or a code above 8 leaves the duration at 0.
        int frameRateCodeIndex = (frameRateCodeData[7] & 15) - 1;
        if (frameRateCodeIndex >= 0 && frameRateCodeIndex < FRAME_RATES.length) {
            double frameRate = FRAME_RATES[frameRateCodeIndex];
            // Two bits n and five bits d from the extension; when they differ the rate is scaled
            // by (n+1)/(d+1), so n=1, d=0 doubles it.
            int frameRateExtensionN = (frameRateCodeData[headerBuffer.extensionStart + 9] & 96) >> 5;
            int frameRateExtensionD = frameRateCodeData[headerBuffer.extensionStart + 9] & 31;
            if (frameRateExtensionN != frameRateExtensionD) {
                frameRate *= (1.0d + ((double) frameRateExtensionN)) / ((double) (frameRateExtensionD + 1));
            }
            // Truncated to whole microseconds: 29.97 fps gives 33366.
            frameDurationUs = (long) (1000000.0d / frameRate);
        }
        return Pair.create(builder.build(), Long.valueOf(frameDurationUs));
    }
}
