package rosetta;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

public final class AdtsExtractor implements Extractor {

  /** Sync word for ID3 tags. */
  private static final int ID3_TAG = 0x00494433;
  /** Length of an ID3 tag header. */
  private static final int ID3_TAG_AND_HEADER_LENGTH = 10;
  /** The maximum number of bytes to search when sniffing before giving up. */
  private static final int MAX_SNIFF_BYTES = 8 * 1024;
  /** The maximum number of frames to use to estimate the average frame size. */
  private static final int NUM_FRAMES_FOR_AVERAGE_FRAME_SIZE = 1000;
  /** Marker for an unknown duration. */
  private static final long TIME_UNSET = -9223372036854775807L;

  static {
    AdtsExtractorFactory factory = AdtsExtractorFactory.INSTANCE;
  }

  private final int flags;

  private final AdtsReader reader;
  private final com.google.android.exoplayer2.util.ParsableByteArray buffer;
  private final com.google.android.exoplayer2.util.ParsableByteArray id3Header;
  private final com.google.android.exoplayer2.util.ParsableBitArray bitReader;

  private DrawingSurface extractorOutput;
  private long timeOffsetUs;

  private boolean hasOutputStarted;
  private boolean hasOutputAnnounced;
  private boolean hasFinishedScan;
  private int averageFrameSize;
  private long firstFramePosition;

  public AdtsExtractor() {
    this(/* flags= */ 0);
  }

  /**
   * Creates a new instance.
   *
   * @param flags Flags that control the extractor's behavior.
   */
  public AdtsExtractor(int flags) {
    this.flags = flags;
    reader = new AdtsReader(/* hasCrc= */ true);
    buffer = new com.google.android.exoplayer2.util.ParsableByteArray(2048);
    averageFrameSize = -1;
    firstFramePosition = -1L;
    id3Header = new com.google.android.exoplayer2.util.ParsableByteArray(ID3_TAG_AND_HEADER_LENGTH);
    bitReader = new com.google.android.exoplayer2.util.ParsableBitArray(id3Header.getData());
  }

  // Extractor implementation.

  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    int beginning = skipId3Tags(input);

    int offset = beginning;

    while (true) {
      int headerPosition = 0;
      int totalFrameBytes = 0;
      while (true) {
        // Read the SyncWord field from ADTS Fixed Header.
        input.peekFully(id3Header.getData(), 0, 2);
        id3Header.setPosition(0);

        if (!AdtsReader.isAdtsSyncWord(id3Header.readUnsignedShort())) {
          // Restart the search one byte further on.
          input.resetPeekPosition();
          offset++;
          if (offset - beginning >= MAX_SNIFF_BYTES) {
            return false;
          }
          input.advancePeekPosition(offset);
          break;
        }

        if (++headerPosition >= 4 && totalFrameBytes > 188) {
          return true;
        }

        // Read the FrameSize field from ADTS Header.
        input.peekFully(id3Header.getData(), 0, 4);
        bitReader.setPosition(14);
        int frameSize = bitReader.readBits(13);
        if (frameSize <= 6) {
          return false;
        }

        // Skip to the position of the next frame.
        input.advancePeekPosition(frameSize - 6);
        totalFrameBytes += frameSize;
      }
    }
  }

  @Override
  public void init(DrawingSurface output) {
    extractorOutput = output;
    reader.createTracks(output, new com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator(0, 1));
    output.release();
  }

  @Override
  public void seek(long position, long timeUs) {
    hasOutputStarted = false;
    reader.seek();
    timeOffsetUs = timeUs;
  }

  @Override
  public int read(ExtractorInput input, TimeHolder seekPosition) throws IOException {
    com.google.android.exoplayer2.util.Assertions.checkStateNotNull(extractorOutput);

    long inputLength = input.getLength();
    // The lowest flag bit enables the average frame size scan when the length is known.
    boolean canEstimateConstantBitrate = (flags & 1) != 0 && inputLength != -1L;
    if (canEstimateConstantBitrate) {
      estimateBitrate(input);
    }

    int bytesRead = input.read(buffer.getData(), 0, 2048);
    boolean readEndOfStream = bytesRead == -1;
    outputSeekMap(inputLength, canEstimateConstantBitrate, readEndOfStream);
    if (readEndOfStream) {
      return -1;
    }

    // Feed whatever data we have to the reader.
    buffer.setPosition(0);
    buffer.setLimit(bytesRead);

    if (!hasOutputStarted) {
      reader.packetStarted(timeOffsetUs, 4);
      hasOutputStarted = true;
    }

    reader.consume(buffer);

    return 0;
  }

  // Internals.

  /**
   * Estimates the average frame size of the stream if not already done.
   *
   * <p>This is achieved by peeking forward with {input} and counting the number of bytes in
   * up to {NUM_FRAMES_FOR_AVERAGE_FRAME_SIZE} frames.
   *
   * @param input The {ExtractorInput} from which to read from.
   * @throws IOException If reading from the input fails.
   */
  private void estimateBitrate(ExtractorInput input) throws IOException {
    if (hasFinishedScan) {
      return;
    }

    averageFrameSize = -1;
    input.resetPeekPosition();
    if (input.getPosition() == 0L) {
      // Peek past any ID3 headers.
      skipId3Tags(input);
    }

    long numBytes = 0;
    int numFrames = 0;
    try {
      while (input.peekIfAvailable(id3Header.getData(), 0, 2, true)) {
        id3Header.setPosition(0);
        int syncBytes = id3Header.readUnsignedShort();
        if (!AdtsReader.isAdtsSyncWord(syncBytes)) {
          numFrames = 0;
          break;
        }

        if (!input.peekIfAvailable(id3Header.getData(), 0, 4, true)) {
          break;
        }

        bitReader.setPosition(14);

        int frameSize = bitReader.readBits(13);
        // Either the stream is malformed OR we're not parsing an ADTS stream.
        if (frameSize <= 6) {
          hasFinishedScan = true;
          throw new ParserException("Malformed ADTS stream");
        }
        numBytes += frameSize;

        if (++numFrames == NUM_FRAMES_FOR_AVERAGE_FRAME_SIZE) {
          break;
        }

        input.advancePeekPosition(frameSize - 6);
      }
    } catch (EOFException eof) {
      // The end of the input ends the scan.
    }

    input.resetPeekPosition();
    if (numFrames > 0) {
      averageFrameSize = (int) (numBytes / numFrames);
    } else {
      averageFrameSize = -1;
    }

    hasFinishedScan = true;
  }

  private static int computeBitrate(int averageFrameSizeBytes, long durationUs) {
    return (int)
        (averageFrameSizeBytes * 8 * 1000000L / durationUs);
  }

  private SeekMap buildSeekMap(long inputLength) {
    int constantBitrate = computeBitrate(averageFrameSize, reader.getDurationUs());
    return new ConstantBitrateSeekMap(inputLength, firstFramePosition, constantBitrate,
            averageFrameSize);
  }

  @RequiresNonNull("extractorOutput")
  private void outputSeekMap(
          long inputLength, boolean canUseConstantBitrateSeeking, boolean readEndOfStream) {
    if (hasOutputAnnounced) {
      return;
    }

    boolean enableConstantBitrateSeeking =
            canUseConstantBitrateSeeking && averageFrameSize > 0;

    // Wait for the duration to be known or the end of input to be reached before outputting the
    // seek map.
    if (enableConstantBitrateSeeking
            && reader.getDurationUs() == TIME_UNSET
            && !readEndOfStream) {
      return;
    }

    if (enableConstantBitrateSeeking && reader.getDurationUs() != TIME_UNSET) {
      extractorOutput.draw(buildSeekMap(inputLength));
    } else {
      extractorOutput.draw(new SeekMap.UnseekableSeekMap(/* durationUs= */ TIME_UNSET));
    }
    hasOutputAnnounced = true;
  }

  /**
   * Skips any ID3 headers.
   *
   * @param input The {ExtractorInput} from which data should be read.
   * @return The total number of bytes skipped.
   * @throws IOException If an error occurs peeking from the input.
   */
  private int skipId3Tags(ExtractorInput input) throws IOException {
    int totalBytesSkipped = 0;
    while (true) {
      input.peekFully(id3Header.getData(), 0, ID3_TAG_AND_HEADER_LENGTH);
      id3Header.setPosition(0);
      int id3Data = id3Header.readUnsignedInt24();
      if (id3Data != ID3_TAG) {
        break;
      }

      id3Header.skipBytes(3); // Skip the version (2 bytes) and flags (1 byte)
      int id3Length = id3Header.readSynchSafeInt();
      int framesize = ID3_TAG_AND_HEADER_LENGTH + id3Length;
      totalBytesSkipped += framesize;

      input.advancePeekPosition(id3Length);
    }

    input.resetPeekPosition();
    input.advancePeekPosition(totalBytesSkipped);

    if (firstFramePosition == -1L) {
      firstFramePosition = totalBytesSkipped;
    }

    return totalBytesSkipped;
  }
}
