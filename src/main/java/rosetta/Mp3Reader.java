package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.DtsUtil;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

/**
 * Splits a byte stream into frames with a three-state machine. State persists between consume
 * calls, so a header or frame may span several input buffers.
 */
public final class Mp3Reader implements ElementaryStreamReader {

  private static final int STATE_FINDING_HEADER = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_FRAME = 2;

  /**
   * Holds one full 18-byte frame header. findHeader fills the first four bytes and
   * readHeaderRemainder fills the rest.
   */
  private final ParsableByteArray headerBuffer = new ParsableByteArray(new byte[18]);
  private final String language;

  private int parseState;
  private int frameBytesRead;
  private int frameSize;
  private int syncBytes;
  private TrackOutput trackOutput;

  private long frameDurationUs;

  private String trackId;
  private Format format;
  private long timeUs;

  /**
   * @param language Track language.
   */
  public Mp3Reader(String language) {
    parseState = STATE_FINDING_HEADER;
    this.language = language;
  }

  @Override
  public void seek() {
    // Drops any partly read header, frame or sync bytes, so the next data is scanned for a fresh
    // header.
    parseState = STATE_FINDING_HEADER;
    frameBytesRead = 0;
    syncBytes = 0;
  }

  @Override
  public void createTracks(
      DrawingSurface surface, TsPayloadReader.TrackIdGenerator idGenerator) {
    idGenerator.generateNewId();
    trackId = idGenerator.getFormatId();
    trackOutput = surface.createTrack(idGenerator.getTrackId(), C.TRACK_TYPE_AUDIO);
  }

  @Override
  public void packetStarted(long timeUs, int flags) {
    // Replaces the running time. Each later frame gets this value plus one more frameDurationUs.
    this.timeUs = timeUs;
  }

  @Override
  public void consume(ParsableByteArray data) {
    Assertions.checkStateNotNull(trackOutput); // Asserts that createTracks has been called.

    while (data.bytesLeft() > 0) {
      switch (parseState) {
        case STATE_FINDING_HEADER:
          if (findHeader(data)) {
            parseState = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (readHeaderRemainder(data)) {
            parseHeader();
            headerBuffer.setPosition(0);
            // The header itself is written out and counted as part of the frame, since
            // frameBytesRead is already 18 here.
            trackOutput.appendDataDefault(headerBuffer, 18);
            parseState = STATE_READING_FRAME;
          }
          break;
        case STATE_READING_FRAME:
          // frameSize includes the 18 header bytes, so only the remaining body bytes are copied.
          int bytesToRead = Math.min(data.bytesLeft(), frameSize - frameBytesRead);
          trackOutput.appendDataDefault(data, bytesToRead);
          frameBytesRead += bytesToRead;
          if (frameBytesRead == frameSize) {
            // A sample is committed only once all frameSize bytes have been appended, stamped with
            // the current timeUs.
            trackOutput.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
            timeUs += frameDurationUs;
            parseState = STATE_FINDING_HEADER;
          }
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void packetFinished() {
    // Do nothing.
  }

  /**
   * Attempts to locate the start of the next frame header.
   *
   * <p>If a frame header is located then the contents of {@link #headerBuffer} are populated with
   * its first four bytes.
   *
   * @param pesBuffer The buffer to search.
   * @return True if a frame was found. False otherwise.
   */
  private boolean findHeader(ParsableByteArray pesBuffer) {
    while (pesBuffer.bytesLeft() > 0) {
      // syncBytes keeps only the last four bytes seen, and older ones shift out of the int. Bytes
      // before a match are discarded.
      syncBytes <<= 8;
      syncBytes |= pesBuffer.readUnsignedByte();
      if (DtsUtil.isSyncWord(syncBytes)) {
        byte[] headerData = headerBuffer.getData();
        headerData[0] = (byte) ((syncBytes >> 24) & 0xFF);
        headerData[1] = (byte) ((syncBytes >> 16) & 0xFF);
        headerData[2] = (byte) ((syncBytes >> 8) & 0xFF);
        headerData[3] = (byte) (syncBytes & 0xFF);
        // The four sync bytes already sit in headerBuffer, so header reading resumes at offset
        // four. Clearing syncBytes stops those bytes from matching again.
        frameBytesRead = 4;
        syncBytes = 0;
        return true;
      }
    }
    return false;
  }

  @RequiresNonNull("output")
  private void parseHeader() {
    byte[] headerData = headerBuffer.getData();
    // The format is built from the first header only. Later headers update frame size and duration
    // but never the format.
    if (format == null) {
      format = DtsUtil.parseDtsFormat(headerData, trackId, language,
              null);
      trackOutput.setFormat(format);
    }
    frameSize = DtsUtil.getDtsFrameSize(headerData);
    // Integer division drops any fraction of a microsecond, and timeUs accumulates that loss frame
    // by frame.
    frameDurationUs =
        (int) (1000000L * DtsUtil.parseDtsAudioSampleCount(headerData) / format.sampleRate);
  }

  /**
   * Attempts to read the rest of the 18-byte frame header from {@code source}.
   *
   * <p>If the frame header is completely read then {@link #headerBuffer} holds the whole
   * frame header (including the previously populated first four bytes).
   *
   * @param source The source from which to read.
   * @return True if the header was read. False otherwise.
   */
  private boolean readHeaderRemainder(ParsableByteArray source) {
    // Copies at most what remains of the 18 bytes, so a header split across buffers is completed
    // over several calls.
    int bytesToRead = Math.min(source.bytesLeft(), 18 - frameBytesRead);
    source.readBytes(headerBuffer.getData(), frameBytesRead, bytesToRead);
    frameBytesRead += bytesToRead;
    return frameBytesRead == 18;
  }
}
