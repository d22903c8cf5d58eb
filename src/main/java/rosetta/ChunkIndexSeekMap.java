/*
 * Maps a time value to a position by linear interpolation over a table of reference points built
 * from an MLLT frame. fromChunkIndex adds the frame's per-reference deltas into two parallel
 * arrays. getPositionUs then finds the bracketing pair by binary search, interpolates between them
 * and converts the result from milliseconds to microseconds.
 */
package rosetta;

import android.util.Pair;

import com.google.android.exoplayer2.C;

final class ChunkIndexSeekMap implements PositionSeeker {

  private final long durationUs;
  /**
   * Parallel to positionsUs, with index i of one pairing with index i of the other;
   * binarySearchFloor needs it sorted, which holds when every summed delta is non-negative.
   */
  private final long[] timesUs;
  private final long[] positionsUs;

  private ChunkIndexSeekMap(long[] timesUs, long[] positionsUs, long durationUs) {
    this.timesUs = timesUs;
    this.positionsUs = positionsUs;
    // An unset duration is taken from the last reference point.
    this.durationUs =
        durationUs == C.TIME_UNSET
            ? com.google.android.exoplayer2.C.msToUs(positionsUs[positionsUs.length - 1])
            : durationUs;
  }

  /**
   * Builds the seeker from the reference deltas of an MLLT frame.
   *
   * @param segmentStartTimeUs The first reference value.
   * @param mlltFrame The MlltFrame
   * @param durationUs The duration, or an unset value to derive it from the frame.
   * @return The seeker.
   */
  public static ChunkIndexSeekMap fromChunkIndex(long segmentStartTimeUs,
                                                 MlltFrame mlltFrame,
                                                 long durationUs) {
    // One entry per deviation plus the starting point; millisecondsDeviations must have at least
    // as many entries as bytesDeviations, or the loop reads past its end.
    int segmentsAmount = mlltFrame.bytesDeviations.length + 1;
    long[] timesUs = new long[segmentsAmount];
    long[] positionsUs = new long[segmentsAmount];

    long timeUs = segmentStartTimeUs;
    long positionUs = 0L;
    timesUs[0] = timeUs;
    positionsUs[0] = positionUs;
    for (int i = 1; i <= segmentsAmount - 1; i++) {
      // timesUs adds the byte deltas onto segmentStartTimeUs, while positionsUs adds the
      // millisecond deltas starting from zero.
      timeUs += (long) (mlltFrame.bytesBetweenReference + mlltFrame.bytesDeviations[i - 1]);
      positionUs += (long) (mlltFrame.millisecondsBetweenReference
          + mlltFrame.millisecondsDeviations[i - 1]);
      timesUs[i] = timeUs;
      positionsUs[i] = positionUs;
    }

    return new ChunkIndexSeekMap(timesUs, positionsUs, durationUs);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getUnsetDurationUs() {
    return -1L;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getPositionUs(long timeUs) {
    return com.google.android.exoplayer2.C.msToUs(interpolatePosition(timeUs).second);
  }

  private Pair<Long, Long> interpolatePosition(long timeUs) {
    // Gives the last index whose value is less than or equal to timeUs, clamped to 0 when timeUs
    // lies below the first entry.
    int index = com.google.android.exoplayer2.util.Util.binarySearchFloor(timesUs, timeUs, true, true);
    long adjustedTimeUs = timesUs[index];
    long timeUsDiff = adjustedTimeUs;
    long positionUsDiff = positionsUs[index];
    // At the last reference point there is no following entry to interpolate towards, so the
    // stored position is returned unchanged.
    if ((index + 1) == timesUs.length) {
      return Pair.create(adjustedTimeUs, positionUsDiff);
    }

    long adjustedPositionUs = positionUsDiff;
    long positionUsDiffNext = positionsUs[index + 1];
    // Equal neighbouring times would divide by zero, so the ratio falls back to 0. Example:
    // timesUs {100, 600} and positionsUs {0, 26} with timeUs 350 give ratio 0.5 and position 13,
    // which getPositionUs turns into 13000.
    double ratio = (timesUs[index + 1] == timeUsDiff)
        ? 0.0
        : ((double) timeUs - timeUsDiff) / (timesUs[index + 1] - timeUsDiff);
    adjustedPositionUs += (long) (ratio * (positionUsDiffNext - positionUsDiff));

    return Pair.create(timeUs, adjustedPositionUs);
  }
}
