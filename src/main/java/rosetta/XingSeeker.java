/*
 * Reads an MP3 XING header into a duration and, when present, a 100-entry table of scaled byte
 * positions, one per percent of play time. parse returns null when the frame count is missing or
 * zero, and a non-seekable seeker when the size and table are absent. getPosition treats its
 * argument as a byte offset from dataStart, finds the table entries around it and interpolates a
 * time between them.
 */
package rosetta;

/** Seeker that uses XING data to map byte positions in the stream to times. */
final class XingSeeker implements StreamSeeker {

  private final long dataStart;
  private final int frameSize;
  private final long durationUs;
  // Values below are only valid if xingTable is non-null.
  private final long[] xingTable;
  private final long dataSize;
  /**
   * -1 when the data size is unknown.
   */
  private final long dataEnd;

  private XingSeeker(long dataStart, int frameSize, long durationUs) {
    this(dataStart, frameSize, durationUs, -1L, null);
  }

  private XingSeeker(
      long dataStart,
      int frameSize,
      long durationUs,
      long dataSize,
      long[] xingTable) {
    this.dataStart = dataStart;
    this.frameSize = frameSize;
    this.durationUs = durationUs;
    this.xingTable = xingTable;
    this.dataSize = dataSize;
    dataEnd = (dataSize == -1L) ? -1L : (dataStart + dataSize);
  }

  public static XingSeeker parse(
      long inputLength, long position, com.google.android.exoplayer2.audio.MpegAudioUtil.Header header,
      com.google.android.exoplayer2.util.ParsableByteArray frame) {
    int samplesPerFrame = header.samplesPerFrame;
    int sampleRate = header.sampleRate;
    int flags = frame.readInt();
    if ((flags & 0x01) != 0x01) {
      return null;
    }
    int frameCount = frame.readUnsignedIntToInt();
    if (frameCount == 0) {
      return null;
    }
    // Frames times samples per frame, in microseconds, over the sample rate: 1000 frames of 1152
    // samples at 44100 Hz come to about 26.12 s.
    long durationUs =
        com.google.android.exoplayer2.util.Util.scaleLargeTimestamp(frameCount, samplesPerFrame * 1000000L, sampleRate);
    // Both bit 0x02 and bit 0x04 must be set to read the data size and table; otherwise only the
    // duration is known.
    if ((flags & 0x06) != 0x06) {
      return new XingSeeker(position, header.frameSize, durationUs);
    }
    long dataSize = frame.readUnsignedInt();
    long[] xingTable = new long[100];
    for (int i = 0; i < 100; i++) {
      xingTable[i] = frame.readUnsignedByte();
    }

    // Warn when the stream length doesn't match the XING data size.
    if (inputLength != -1L && inputLength != position + dataSize) {
      com.google.android.exoplayer2.util.Log.w(
          "XingSeeker", "XING data size mismatch: " + inputLength + ", " + (position + dataSize));
    }

    return new XingSeeker(position, header.frameSize, durationUs, dataSize, xingTable);
  }

  private long getTimeUsForIndex(int index) {
    // Index i stands for i percent of the duration; with 100 s, index 25 gives 25 s.
    return (durationUs * index) / 100;
  }

  @Override
  public long getDataEnd() {
    return dataEnd;
  }

  @Override
  public boolean isSeekable() {
    return xingTable != null;
  }

  @Override
  public long getPosition(long timeUs) {
    long position = timeUs - dataStart;
    if (!isSeekable() || position <= frameSize) {
      return 0;
    }
    long[] xingTable = this.xingTable;
    com.google.android.exoplayer2.util.Assertions.checkStateNotNull(xingTable);
    // Scales the offset into the table's 0 to 256 range: dataSize 25600 and offset 1000 give 10.
    // If entries 3 and 4 are 8 and 12 in a 100 s file, the floor search picks 3, the fraction is
    // 0.5, and the result is 3.5 s.
    double fx = (256.0 * position) / dataSize;
    int previousIndex = com.google.android.exoplayer2.util.Util.binarySearchFloor(xingTable, (long) fx, true, true);
    long previousSeekTimeUs = getTimeUsForIndex(previousIndex);
    long previousSeekPosition = xingTable[previousIndex];
    int nextIndex = previousIndex + 1;
    long nextSeekTimeUs = getTimeUsForIndex(nextIndex);

    // Past the last entry, the end of the data stands at 256. Equal neighbours give a zero
    // fraction instead of a division by zero.
    long nextSeekPosition =
        previousIndex == 99 ? 256 : xingTable[nextIndex];
    // Interpolate between the previous and next seek positions.
    double interpolatedFx =
        previousSeekPosition == nextSeekPosition ? 0d :
            (fx - previousSeekPosition) / (nextSeekPosition - previousSeekPosition);

    return previousSeekTimeUs
        + Math.round(interpolatedFx * (nextSeekTimeUs - previousSeekTimeUs));
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }
}
