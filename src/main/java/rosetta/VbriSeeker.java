package rosetta;

import com.google.android.exoplayer2.audio.MpegAudioUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

/** MP3 seeker that uses metadata from a VBRI header. */
/* package */ final class VbriSeeker implements SeekMap, SeekPositionProvider {

  private final long[] seekPoints;
  private final long[] seekTimesUs;
  private final long durationUs;
  private final long dataEndPosition;

  private VbriSeeker(long[] seekPoints, long[] seekTimesUs, long durationUs, long dataEndPosition) {
    this.seekPoints = seekPoints;
    this.seekTimesUs = seekTimesUs;
    this.durationUs = durationUs;
    this.dataEndPosition = dataEndPosition;
  }

  /**
   * Returns a new {@link VbriSeeker} for seeking in the stream, or null if the header is invalid.
   *
   * @param inputLength The length of the stream in bytes, or -1 if unknown.
   * @param position The position of the start of this data in the stream.
   * @param mpegAudioHeader The MPEG audio header associated with the frame.
   * @param frame The data in this audio frame.
   */
  public static VbriSeeker create(
      long inputLength, long position, MpegAudioUtil.Header mpegAudioHeader, ParsableByteArray frame) {
    // Header fields are read strictly in sequence, so every read and skip must keep its place.
    frame.skipBytes(10);
    int numFrames = frame.readInt();
    // A header with no frames, or a count that reads as negative, yields no seeker.
    if (numFrames <= 0) {
      return null;
    }
    int sampleRate = mpegAudioHeader.sampleRate;
    // Samples per frame are 1152 at 32000 Hz or above and 576 below.
    long firstFrameUs =
            Util.scaleLargeTimestamp(numFrames,1000000L * (sampleRate >= 32000 ? 1152 : 576), sampleRate);

    // entrySize sets the byte width of each table entry read in the loop.
    int numEntries = frame.readUnsignedShort();
    int scale = frame.readUnsignedShort();
    int entrySize = frame.readUnsignedShort();
    frame.skipBytes(2);

    // No position lies before the end of this frame.
    long minPosition = position + mpegAudioHeader.frameSize;
    // A zero entry count gives empty tables.
    long[] seekPoints = new long[numEntries];
    long[] seekTimesUs = new long[numEntries];
    for (int i = 0; i < numEntries; i++) {
      seekPoints[i] = (i * firstFrameUs) / numEntries;
      seekTimesUs[i] = Math.max(position, minPosition);
      int segmentSize;
      // Entry widths of 1 to 4 bytes are accepted. Any other width rejects the whole header.
      switch (entrySize) {
        case 1:
          segmentSize = frame.readUnsignedByte();
          break;
        case 2:
          segmentSize = frame.readUnsignedShort();
          break;
        case 3:
          segmentSize = frame.readUnsignedInt24();
          break;
        case 4:
          segmentSize = frame.readUnsignedIntToInt();
          break;
        default:
          // Invalid.
          return null;
      }
      // Apply the scale and keep accumulating the position.
      position += (long) (segmentSize * scale);
    }

    // A length mismatch is only logged, and the seeker is still returned. An unknown length (-1)
    // skips the check.
    if (inputLength != -1L && inputLength != position) {
      Log.w(
          "VbriSeeker",
          "VBRI data size mismatch: " + inputLength + ", " + position);
    }
    return new VbriSeeker(seekPoints, seekTimesUs, firstFrameUs, position);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getSeekTimeUs(long timeUs) {
    int index = Util.binarySearchFloor(seekTimesUs, timeUs, true, true);
    return seekPoints[index];
  }

  @Override
  public long getDataEndPosition() {
    return dataEndPosition;
  }

}
