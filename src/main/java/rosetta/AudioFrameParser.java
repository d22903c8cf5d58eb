/*
 * Splits an MPEG audio elementary stream into frames and writes each frame as a key-frame sample
 * to the TrackOutput made in createTracks. consume runs a three-state loop over each buffer: state
 * 0 looks for a sync pair, state 1 gathers four header bytes in scratch and parses them with
 * MpegAudioUtil.Header, and state 2 copies the rest of the frame, then goes back to state 0. A
 * sync pair, header or body that is cut off at the end of a buffer carries over to the next call.
 * The first valid header sets the track format and the frame duration, which advances the
 * timestamp that packetStarted sets.
 */
package rosetta;

import com.google.android.exoplayer2.C;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class AudioFrameParser implements ElementaryStreamReader {
    private int frameBytesRead;
    private long frameDurationUs;
    private int frameSize;
    private final com.google.android.exoplayer2.audio.MpegAudioUtil.Header header;
    private final String language;
    private TrackOutput trackOutput;
    private String trackId;
    private boolean formatSet;
    private boolean lastByteWasSync;
    private long timeUs;
    /**
     * 0 means searching for sync, 1 means reading the header, 2 means reading the frame body;
     * consume throws IllegalStateException for any other value.
     */
    private int state = 0;
    private final com.google.android.exoplayer2.util.ParsableByteArray scratch = new com.google.android.exoplayer2.util.ParsableByteArray(4);

    public AudioFrameParser(String language) {
        // Byte 0 is preset to 0xFF because findFrameSync consumes the 0xFF byte without storing it
        // and writes only the second sync byte to index 1, so the four-byte header in scratch is
        // complete once two more bytes arrive.
        this.scratch.getData()[0] = -1;
        this.header = new com.google.android.exoplayer2.audio.MpegAudioUtil.Header();
        this.language = language;
    }

    // Scans for a 0xFF byte followed by a byte whose top three bits are set.
    private void findFrameSync(com.google.android.exoplayer2.util.ParsableByteArray source) {
        byte[] data = source.getData();
        int position = source.getPosition();
        int limit = source.limit();
        while (position < limit) {
            boolean isSyncByte = (data[position] & 255) == 255;
            boolean foundSync = this.lastByteWasSync && (data[position] & 224) == 224;
            this.lastByteWasSync = isSyncByte;
            if (foundSync) {
                source.setPosition(position + 1);
                this.lastByteWasSync = false;
                this.scratch.getData()[1] = data[position];
                this.frameBytesRead = 2;
                this.state = 1;
                return;
            }
            position++;
        }
        // No sync was found, so the whole buffer counts as consumed. A trailing 0xFF is still kept
        // in lastByteWasSync, so a match can complete on the first byte of the next buffer.
        source.setPosition(limit);
    }

    @RequiresNonNull({"output"})
    private void consumeFrameData(com.google.android.exoplayer2.util.ParsableByteArray source) {
        // Only the bytes that this frame still needs are copied. With frameSize 417 and 4 bytes
        // already counted, a buffer of 300 gives 304 and returns early; a following buffer of 200
        // copies 113, reaches 417, and leaves 87 bytes for the next sync search.
        int bytesToRead = Math.min(source.bytesLeft(), this.frameSize - this.frameBytesRead);
        this.trackOutput.appendDataDefault(source, bytesToRead);
        int bytesRead = this.frameBytesRead + bytesToRead;
        this.frameBytesRead = bytesRead;
        if (bytesRead < this.frameSize) {
            return;
        }
        TrackOutput trackOutput = this.trackOutput;
        long sampleTimeUs = this.timeUs;
        int unused = (7 | 0) ^ 0;
        // The sample size is the whole frameSize, including the four header bytes that readHeader
        // already appended. The sample takes timeUs, which then moves forward by one frame
        // duration.
        trackOutput.sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, this.frameSize, 0, null);
        this.timeUs += this.frameDurationUs;
        this.frameBytesRead = 0;
        this.state = 0;
    }

    @RequiresNonNull({"output"})
    private void readHeader(com.google.android.exoplayer2.util.ParsableByteArray source) {
        int bytesToRead = Math.min(source.bytesLeft(), 4 - this.frameBytesRead);
        source.readBytes(this.scratch.getData(), this.frameBytesRead, bytesToRead);
        int bytesRead = this.frameBytesRead + bytesToRead;
        this.frameBytesRead = bytesRead;
        if (bytesRead < 4) {
            return;
        }
        this.scratch.setPosition(0);
        if (!this.header.setForHeaderData(this.scratch.readInt())) {
            this.frameBytesRead = 0;
            this.state = 1;
            return;
        }
        this.frameSize = this.header.frameSize;
        if (!this.formatSet) {
            // This is computed only from the first valid header. For 1152 samples at 44100 Hz,
            // 1152000000 / 44100 gives 26122 µs after integer division.
            this.frameDurationUs = (this.header.samplesPerFrame * 1000000L) / this.header.sampleRate;
            com.google.android.exoplayer2.Format.Builder formatBuilder = new com.google.android.exoplayer2.Format.Builder();
            formatBuilder.setId(this.trackId);
            formatBuilder.setSampleMimeType(this.header.mimeType);
            formatBuilder.setMaxInputSize(4096);
            formatBuilder.setChannelCount(this.header.channels);
            formatBuilder.setSampleRate(this.header.sampleRate);
            formatBuilder.setLanguage(this.language);
            com.google.android.exoplayer2.Format format = formatBuilder.build();
            this.trackOutput.setFormat(format);
            this.formatSet = true;
        }
        this.scratch.setPosition(0);
        // The header bytes go to the output before the body so that each sample starts with its
        // own header; frameBytesRead stays at 4, and consumeFrameData reads only frameSize − 4
        // more bytes.
        this.trackOutput.appendDataDefault(this.scratch, 4);
        this.state = 2;
    }

    @Override
    public void consume(com.google.android.exoplayer2.util.ParsableByteArray source) {
        // createTracks must run first, otherwise this throws.
        com.google.android.exoplayer2.util.Assertions.checkStateNotNull(this.trackOutput);
        while (source.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState == 0) {
                findFrameSync(source);
            } else if (currentState == 1) {
                readHeader(source);
            } else {
                if (currentState != 2) {
                    throw new IllegalStateException();
                }
                consumeFrameData(source);
            }
        }
    }

    @Override
    public void createTracks(DrawingSurface extractorOutput, com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        this.trackId = idGenerator.getFormatId();
        this.trackOutput = extractorOutput.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
    }

    @Override
    public void packetFinished() {
    }

    @Override
    public void packetStarted(long timeUs, int flags) {
        this.timeUs = timeUs;
    }

    @Override
    public void seek() {
        // Only the sync search is reset; formatSet and frameDurationUs stay, so the format is not
        // sent again after a seek.
        this.state = 0;
        this.frameBytesRead = 0;
        this.lastByteWasSync = false;
    }
}
