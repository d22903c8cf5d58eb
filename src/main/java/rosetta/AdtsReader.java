/*
 * Turns a stream of ADTS frames, fed in payload by payload through consume, into audio samples on
 * one track and ID3 tags on another. It uses a state machine whose progress lives in fields, so a
 * header or sample may be split across calls. createTracks must run first to set the outputs, and
 * packetStarted supplies the time that each finished sample then advances by its duration. The
 * first sync word is checked by looking ahead to the next frame; later ones are trusted until seek
 * clears that. The first audio header fixes the output format and the frame duration.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.audio.AacUtil;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Arrays;
import java.util.Collections;

/**
 * Splits an ADTS (AAC) elementary stream into samples and hands ID3 tags found between frames to a
 * metadata track (ExoPlayer's ADTS reader over the copied extractor output).
 */
public final class AdtsReader implements ElementaryStreamReader {
    private static final String TAG = "AdtsReader";
    /**
     * States of the parser; consume dispatches on the current one, and each handler either
     * consumes bytes or moves to another state.
     */
    private static final int STATE_FINDING_SAMPLE = 0;
    private static final int STATE_CHECKING_ADTS_HEADER = 1;
    private static final int STATE_READING_ID3_HEADER = 2;
    private static final int STATE_READING_ADTS_HEADER = 3;
    private static final int STATE_READING_SAMPLE = 4;
    /**
     * Bytes of the ADTS header left after the two sync bytes; the full header is 7 bytes, or 9
     * with a CRC.
     */
    private static final int HEADER_SIZE = 5;
    /**
     * The CRC follows the header when the protection-absent bit is 0; it is read into adtsScratch
     * and never written out.
     */
    private static final int CRC_SIZE = 2;
    // Match states for the sync word 0xFFF and the ID3 identifier "ID3".
    private static final int MATCH_STATE_VALUE_SHIFT = 8;
    /**
     * Shifting by 8 keeps every state above any byte value, so matchState | byte gives a distinct
     * switch label for each state and byte pair.
     */
    private static final int MATCH_STATE_START = 1 << MATCH_STATE_VALUE_SHIFT;
    private static final int MATCH_STATE_FF = 2 << MATCH_STATE_VALUE_SHIFT;
    private static final int MATCH_STATE_I = 3 << MATCH_STATE_VALUE_SHIFT;
    private static final int MATCH_STATE_ID = 4 << MATCH_STATE_VALUE_SHIFT;
    /**
     * ID3v2 header: "ID3", two version bytes, one flags byte, then a four-byte synchsafe size at
     * offset 6 that excludes the header itself.
     */
    private static final int ID3_HEADER_SIZE = 10;
    private static final int ID3_SIZE_OFFSET = 6;
    private static final byte[] ID3_IDENTIFIER = {'I', 'D', '3'};
    private static final int VERSION_UNSET = -1;
    private static final int INDEX_UNSET = -1;
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * When false, tags are still parsed but written to a DiscardingTrackOutput.
     */
    private final boolean exposeId3;
    /**
     * Seven bytes: holds the header bytes after the sync word plus the CRC, and is reused by the
     * lookahead checks for single-byte reads.
     */
    private final ParsableBitArray adtsScratch;
    /**
     * Preloaded with "ID3" in its first three bytes; the rest of the 10-byte header is filled in
     * after the identifier is matched in the stream.
     */
    private final ParsableByteArray id3HeaderBuffer;
    private String formatId;
    private TrackOutput output;
    private TrackOutput id3Output;
    private int state;
    /**
     * Progress toward the current state's target, header bytes or sample bytes; every state setter
     * resets or presets it.
     */
    private int bytesRead;
    /**
     * Partial match of findNextSample; it survives between consume calls, so a sync word or "ID3"
     * split across two payloads is still found.
     */
    private int matchState;
    /**
     * Decides whether 5 or 7 header bytes are read and whether 2 more bytes are taken off the
     * payload size.
     */
    private boolean hasCrc;
    /**
     * Once true, sync words are accepted without the lookahead in checkSyncPositionValid;
     * resetSync clears it.
     */
    private boolean foundFirstFrame;
    // The first frame's version and sample rate index; later sync words must agree with them.
    private int firstFrameVersion;
    private int firstFrameSampleRateIndex;
    /**
     * Version bit of the latest sync word; becomes firstFrameVersion when checkAdtsHeader accepts
     * the first frame.
     */
    private int currentFrameVersion;
    /**
     * Set by the first parsed header; the format, channel count included, is never rebuilt for
     * later frames.
     */
    private boolean hasOutputFormat;
    private long sampleDurationUs;
    /**
     * Bytes of the pending sample: the ADTS payload, or the whole ID3 tag including its 10-byte
     * header.
     */
    private int sampleSize;
    /**
     * Time of the next sample; packetStarted sets it and readSample advances it after each sample.
     */
    private long timeUs;
    private TrackOutput currentOutput;
    /**
     * Added to timeUs when the pending sample ends: the frame duration for audio, 0 for ID3 tags.
     */
    private long currentSampleDuration;

    public AdtsReader(boolean exposeId3) {
        adtsScratch = new ParsableBitArray(new byte[HEADER_SIZE + CRC_SIZE]);
        id3HeaderBuffer = new ParsableByteArray(Arrays.copyOf(ID3_IDENTIFIER, ID3_HEADER_SIZE));
        setFindingSampleState();
        firstFrameVersion = VERSION_UNSET;
        firstFrameSampleRateIndex = INDEX_UNSET;
        sampleDurationUs = TIME_UNSET;
        this.exposeId3 = exposeId3;
    }

    /**
     * Whether the two bytes read as a big-endian short start an ADTS frame (0xFFF sync, layer 0).
     */
    public static boolean isAdtsSyncWord(int candidateSyncWord) {
        // The mask keeps the 12 sync bits and the two layer bits but ignores the version and
        // protection-absent bits: 0xFFF1 and 0xFFF9 pass, 0xFFF3 (layer 1) and 0xFFFF fail.
        return (candidateSyncWord & 0xFFF6) == 0xFFF0;
    }

    @Override
    public void seek() {
        // Only the found-frame flag and scan state are cleared; the first frame's version and
        // sample rate stay, so the next sync word must still match them.
        resetSync();
    }

    @Override
    public void createTracks(DrawingSurface drawingSurface, TsPayloadReader.TrackIdGenerator idGenerator) {
        // Two ids are generated when ID3 is exposed, one per track; the audio format id is kept
        // for parseAdtsHeader.
        idGenerator.generateNewId();
        formatId = idGenerator.getFormatId();
        output = drawingSurface.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
        currentOutput = output;
        if (exposeId3) {
            idGenerator.generateNewId();
            id3Output = drawingSurface.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_METADATA);
            id3Output.setFormat(new Format.Builder()
                    .setId(idGenerator.getFormatId())
                    .setSampleMimeType("application/id3")
                    .build());
        } else {
            // A discarding sink lets parseId3Header and readSample run unchanged: tag bytes are
            // still read, then dropped.
            id3Output = new DiscardingTrackOutput();
        }
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        // Flags are ignored. A sample already in progress takes this new time when it ends.
        timeUs = pesTimeUs;
    }

    @Override
    public void consume(ParsableByteArray data) throws ParserException {
        Assertions.checkNotNull(output);
        // Each pass consumes bytes or changes state; when the payload is used up, partial progress
        // stays in the fields for the next call.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SAMPLE:
                    findNextSample(data);
                    break;
                case STATE_READING_ID3_HEADER:
                    // Fills bytes 3 to 9 of the header, since bytesRead starts at 3 after the
                    // identifier.
                    if (continueRead(data, id3HeaderBuffer.getData(), ID3_HEADER_SIZE)) {
                        parseId3Header();
                    }
                    break;
                case STATE_CHECKING_ADTS_HEADER:
                    checkAdtsHeader(data);
                    break;
                case STATE_READING_ADTS_HEADER:
                    // The two sync bytes were already consumed by findNextSample.
                    int targetLength = hasCrc ? HEADER_SIZE + CRC_SIZE : HEADER_SIZE;
                    if (continueRead(data, adtsScratch.data, targetLength)) {
                        parseAdtsHeader();
                    }
                    break;
                case STATE_READING_SAMPLE:
                    readSample(data);
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void packetFinished() {
    }

    /**
     * The duration of one AAC frame (1024 samples), or TIME_UNSET before the first header is read.
     */
    public long getDurationUs() {
        return sampleDurationUs;
    }

    private void resetSync() {
        foundFirstFrame = false;
        setFindingSampleState();
    }

    private boolean continueRead(ParsableByteArray source, byte[] target, int targetLength) {
        // Copies into target at offset bytesRead, so a header can arrive over several calls; true
        // only once targetLength bytes are held.
        int bytesToRead = Math.min(source.bytesLeft(), targetLength - bytesRead);
        source.readBytes(target, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }

    private void setFindingSampleState() {
        state = STATE_FINDING_SAMPLE;
        bytesRead = 0;
        matchState = MATCH_STATE_START;
    }

    private void setReadingId3HeaderState() {
        state = STATE_READING_ID3_HEADER;
        // "ID3" was consumed during the search and already sits in id3HeaderBuffer.
        bytesRead = ID3_IDENTIFIER.length;
        sampleSize = 0;
        // Position 0 so parseId3Header appends the whole header, identifier included.
        id3HeaderBuffer.setPosition(0);
    }

    private void setReadingSampleState(TrackOutput outputToUse, long currentSampleDuration, int priorReadBytes,
            int sampleSize) {
        state = STATE_READING_SAMPLE;
        // priorReadBytes counts bytes already written, such as the 10 ID3 header bytes, toward
        // sampleSize.
        bytesRead = priorReadBytes;
        this.currentOutput = outputToUse;
        this.currentSampleDuration = currentSampleDuration;
        this.sampleSize = sampleSize;
    }

    private void setReadingAdtsHeaderState() {
        state = STATE_READING_ADTS_HEADER;
        bytesRead = 0;
    }

    private void setCheckingAdtsHeaderState() {
        state = STATE_CHECKING_ADTS_HEADER;
        bytesRead = 0;
    }

    /**
     * Looks for the next ADTS sync word or ID3 identifier; leaves the data after it, or at its end.
     */
    private void findNextSample(ParsableByteArray pesBuffer) {
        // Scans the backing array directly up to the limit and stores the buffer's position once
        // at the end.
        byte[] adtsData = pesBuffer.getData();
        int position = pesBuffer.getPosition();
        int endOffset = pesBuffer.limit();
        while (position < endOffset) {
            int data = adtsData[position++] & 0xFF;
            // A byte after 0xFF that completes a sync word is tested before the switch; if
            // rejected it falls through and restarts the match from this byte.
            if (matchState == MATCH_STATE_FF && isAdtsSyncBytes((byte) 0xFF, (byte) data)) {
                // position - 2 is the 0xFF byte. The lookahead moves the buffer's position, but
                // the scan goes on from the local position.
                if (foundFirstFrame || checkSyncPositionValid(pesBuffer, position - 2)) {
                    // Example: a second byte of 0xF1 gives version 0 and no CRC; 0xF8 gives
                    // version 1 and a CRC.
                    currentFrameVersion = (data & 0x8) >> 3;
                    hasCrc = (data & 0x1) == 0;
                    // The first frame goes through checkAdtsHeader to record its sample rate;
                    // later ones go straight to the header.
                    if (!foundFirstFrame) {
                        setCheckingAdtsHeaderState();
                    } else {
                        setReadingAdtsHeaderState();
                    }
                    // Leaves the buffer just past the two sync bytes.
                    pesBuffer.setPosition(position);
                    return;
                }
            }
            switch (matchState | data) {
                case MATCH_STATE_START | 0xFF:
                    matchState = MATCH_STATE_FF;
                    break;
                case MATCH_STATE_START | 'I':
                    matchState = MATCH_STATE_I;
                    break;
                case MATCH_STATE_I | 'D':
                    matchState = MATCH_STATE_ID;
                    break;
                case MATCH_STATE_ID | '3':
                    // ID3 tags are taken without any lookahead check.
                    setReadingId3HeaderState();
                    pesBuffer.setPosition(position);
                    return;
                default:
                    if (matchState != MATCH_STATE_START) {
                        // Start the search again from this byte.
                        matchState = MATCH_STATE_START;
                        // Re-reads the byte that broke the match as a possible start: in FF FF F1
                        // the second 0xFF begins the sync word.
                        position--;
                    }
                    break;
            }
        }
        // No match completed: all bytes are consumed and matchState carries any partial match into
        // the next call.
        pesBuffer.setPosition(position);
    }

    /**
     * Checks the sample rate index of the frame whose sync word was just found against the first
     * frame's; on the first frame it records them.
     */
    private void checkAdtsHeader(ParsableByteArray buffer) {
        if (buffer.bytesLeft() == 0) {
            return;
        }
        // Only peeks at the byte without consuming it, so the next state reads it again as the
        // first header byte.
        adtsScratch.data[0] = buffer.getData()[buffer.getPosition()];
        // The byte holds a 2-bit profile, then the 4-bit sample rate index.
        adtsScratch.setPosition(2);
        int currentFrameSampleRateIndex = adtsScratch.readBits(4);
        // This state is only entered while foundFirstFrame is false, so a known index here means
        // seek ran; a different rate drops this sync word and scanning resumes at the peeked byte.
        if (firstFrameSampleRateIndex != INDEX_UNSET && currentFrameSampleRateIndex != firstFrameSampleRateIndex) {
            resetSync();
            return;
        }
        if (!foundFirstFrame) {
            foundFirstFrame = true;
            firstFrameVersion = currentFrameVersion;
            firstFrameSampleRateIndex = currentFrameSampleRateIndex;
        }
        setReadingAdtsHeaderState();
    }

    /**
     * Whether a sync word at the candidate position starts a frame: its version and sample rate
     * agree with the first frame's and, where the data reaches that far, the next frame starts with a
     * sync word or an ID3 tag. Data that ends before the check can finish counts as valid.
     */
    private boolean checkSyncPositionValid(ParsableByteArray pesBuffer, int syncPositionCandidate) {
        // Reads the second sync byte; bit position 4 in it is the version bit, 0x08.
        pesBuffer.setPosition(syncPositionCandidate + 1);
        if (!tryRead(pesBuffer, adtsScratch.data, 1)) {
            return false;
        }
        adtsScratch.setPosition(4);
        int currentFrameVersion = adtsScratch.readBits(1);
        if (firstFrameVersion != VERSION_UNSET && currentFrameVersion != firstFrameVersion) {
            return false;
        }
        if (firstFrameSampleRateIndex != INDEX_UNSET) {
            if (!tryRead(pesBuffer, adtsScratch.data, 1)) {
                return true;
            }
            adtsScratch.setPosition(2);
            int currentFrameSampleRateIndex = adtsScratch.readBits(4);
            if (currentFrameSampleRateIndex != firstFrameSampleRateIndex) {
                return false;
            }
            // Rewinds to byte 2 so the four-byte read below starts at the header's third byte in
            // either branch.
            pesBuffer.setPosition(syncPositionCandidate + 2);
        }
        if (!tryRead(pesBuffer, adtsScratch.data, 4)) {
            return true;
        }
        // Bytes 2 to 5 hold the 13-bit frame length at bit 14; it counts the whole frame including
        // the 7-byte header, hence the lower bound of 7.
        adtsScratch.setPosition(14);
        int frameSize = adtsScratch.readBits(13);
        if (frameSize < 7) {
            return false;
        }
        byte[] data = pesBuffer.getData();
        int dataLimit = pesBuffer.limit();
        // Example: a sync at 100 with frame length 371 puts the next frame's first byte at 471.
        int nextSyncPosition = syncPositionCandidate + frameSize;
        if (nextSyncPosition >= dataLimit) {
            return true;
        }
        if (data[nextSyncPosition] == (byte) 0xFF) {
            if (nextSyncPosition + 1 == dataLimit) {
                return true;
            }
            // The next sync word must also carry this frame's version bit.
            return isAdtsSyncBytes((byte) 0xFF, data[nextSyncPosition + 1])
                    && ((data[nextSyncPosition + 1] & 0x8) >> 3) == currentFrameVersion;
        }
        // Otherwise the next frame must start with "ID3", checked as far as the data reaches.
        if (data[nextSyncPosition] != 'I') {
            return false;
        }
        if (nextSyncPosition + 1 == dataLimit) {
            return true;
        }
        if (data[nextSyncPosition + 1] != 'D') {
            return false;
        }
        if (nextSyncPosition + 2 == dataLimit) {
            return true;
        }
        return data[nextSyncPosition + 2] == '3';
    }

    private boolean isAdtsSyncBytes(byte firstByte, byte secondByte) {
        // Both bytes are masked before shifting so 0xFF is not sign-extended into the upper bits.
        int syncWord = (firstByte & 0xFF) << 8 | (secondByte & 0xFF);
        return isAdtsSyncWord(syncWord);
    }

    private boolean tryRead(ParsableByteArray source, byte[] target, int targetLength) {
        // Reads nothing when short, so false means too little data; bytes land at the start of
        // target.
        if (source.bytesLeft() < targetLength) {
            return false;
        }
        source.readBytes(target, 0, targetLength);
        return true;
    }

    private void parseId3Header() {
        // Appending advances the buffer's position, hence the rewind to offset 6 before the size
        // is read.
        id3Output.appendDataDefault(id3HeaderBuffer, ID3_HEADER_SIZE);
        id3HeaderBuffer.setPosition(ID3_SIZE_OFFSET);
        // Synchsafe size uses 7 bits per byte, so 00 00 02 01 gives 257 and sampleSize 267; the 10
        // header bytes already written count as read, and duration 0 leaves timeUs unchanged.
        setReadingSampleState(id3Output, 0, ID3_HEADER_SIZE,
                id3HeaderBuffer.readSynchSafeInt() + ID3_HEADER_SIZE);
    }

    private void parseAdtsHeader() throws ParserException {
        // adtsScratch starts at header byte 2: profile, sample rate index, private bit, channel
        // configuration, then later fields.
        adtsScratch.setPosition(0);
        if (!hasOutputFormat) {
            // The 2-bit profile is one less than the audio object type, so profile 1 gives type 2.
            int audioObjectType = adtsScratch.readBits(2) + 1;
            if (audioObjectType != 2) {
                // The stream is played as AAC LC whatever profile its header names.
                Log.w(TAG, "Detected audio object type: " + audioObjectType + ", but assuming AAC LC.");
                audioObjectType = 2;
            }
            // Skips the sample rate index, taken from firstFrameSampleRateIndex instead, and the
            // private bit.
            adtsScratch.skipBits(5);
            int channelConfig = adtsScratch.readBits(3);
            byte[] audioSpecificConfig = AacUtil.buildAudioSpecificConfig(audioObjectType, firstFrameSampleRateIndex,
                    channelConfig);
            AacUtil.Config aacConfig = AacUtil.parseAudioSpecificConfig(audioSpecificConfig);
            Format format = new Format.Builder()
                    .setId(formatId)
                    .setSampleMimeType("audio/mp4a-latm")
                    .setCodecs(aacConfig.codecs)
                    .setChannelCount(aacConfig.channelCount)
                    .setSampleRate(aacConfig.sampleRateHz)
                    .setInitializationData(Collections.singletonList(audioSpecificConfig))
                    .build();
            // Each AAC frame holds 1024 samples.
            sampleDurationUs = (1000000L * 1024) / format.sampleRate;
            // The duration is truncated: 44100 Hz gives 23219 microseconds per frame, 48000 Hz
            // gives 21333.
            output.setFormat(format);
            hasOutputFormat = true;
        } else {
            // The same 10 bits (profile, rate index, private bit, channels) are skipped once the
            // format exists.
            adtsScratch.skipBits(10);
        }
        adtsScratch.skipBits(4);
        // Frame length minus 7 header bytes, and minus the CRC, leaves the payload: 371 gives 364,
        // or 362 with a CRC.
        int sampleSize = adtsScratch.readBits(13) - 2 - HEADER_SIZE;
        if (hasCrc) {
            sampleSize -= CRC_SIZE;
        }
        // CRC bytes were read into adtsScratch and are not written to the output.
        setReadingSampleState(output, sampleDurationUs, 0, sampleSize);
    }

    private void readSample(ParsableByteArray data) {
        // Writes only what this payload holds, so one sample may span many consume calls.
        int bytesToRead = Math.min(data.bytesLeft(), sampleSize - bytesRead);
        currentOutput.appendDataDefault(data, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead == sampleSize) {
            // Every sample, audio or ID3, is flagged as a key frame and stamped with timeUs as it
            // stands when its last byte arrives.
            currentOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, sampleSize, 0, null);
            timeUs += currentSampleDuration;
            setFindingSampleState();
        }
    }
}
