/*
 * Seek map built from time and byte-position pairs collected while a stream is read; for a
 * position it answers the time of the closest earlier entry. The constructor seeds time 0 at the
 * start position, and addSample keeps entries at least 100000 microseconds apart.
 */
package rosetta;

import com.google.android.exoplayer2.util.LongArray;
import com.google.android.exoplayer2.util.Util;

final class ChunkSeekMap implements TimeSeeker {

    private final long durationUs;
    private final LongArray timesUs;
    private final LongArray positions;
    private long firstTimeUs;

    public ChunkSeekMap(long j, long j2, long j3) {
        this.firstTimeUs = j;
        this.durationUs = j3;
        this.timesUs = new LongArray();
        this.positions = new LongArray();
        this.timesUs.add(0L);
        this.positions.add(j2);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTimeUsAt(long j) {
        // Uses the entry with the largest position not above j; a position before the first entry
        // maps to index 0.
        return this.timesUs.get(Util.binarySearchFloor(this.positions, j, true, true));
    }

    @Override
    public long getFirstTimeUs() {
        return this.firstTimeUs;
    }

    public boolean isNearLastSample(long j) {
        LongArray times = this.timesUs;
        // Measured from the last stored time, and an earlier time gives a negative gap that also
        // counts as near. Example: last 200000 and j 250000 give 50000, so it is near.
        return j - times.get(times.size() - 1) < 100000L;
    }

    public void addSample(long j, long j2) {
        if (!isNearLastSample(j)) {
            this.timesUs.add(j);
            this.positions.add(j2);
        }
    }

    void setFirstTimeUs(long j) {
        this.firstTimeUs = j;
    }
}
