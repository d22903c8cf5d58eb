/*
 * Abstract load task for one media chunk between startTimeUs and endTimeUs, passing a fixed type
 * of 1 up to BaseLoadTask and keeping its last item index for getNextIndex.
 */
package rosetta;

public abstract class ChunkRequest extends BaseLoadTask {

    public final long endIndex;

    public ChunkRequest(com.google.android.exoplayer2.upstream.DataSource dataSpec, com.google.android.exoplayer2.upstream.DataSpec dataSource,
                        com.google.android.exoplayer2.Format trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs, long endIndex) {
        super(dataSpec, dataSource, /* type= */ 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);

        // Throws on a null trackFormat, but only after the superclass constructor has already
        // received it.
        com.google.android.exoplayer2.util.Assertions.checkNotNull(trackFormat);
        this.endIndex = endIndex;
    }

    /**
     * Returns the index following {@code endIndex}, or -1 if it is unset.
     */
    public long getNextIndex() {
        return endIndex != -1L ? endIndex + 1 : -1L;
    }
}
