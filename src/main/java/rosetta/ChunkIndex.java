package rosetta;

import java.util.Arrays;

/**
 * Defines the sizes and timing information of each chunk in a container.
 */
public final class ChunkIndex implements SeekMap {

    /**
     * The number of chunks.
     */
    public final int length;

    /**
     * The size in bytes of each chunk.
     */
    public final int[] sizes;

    /**
     * The byte offset of each chunk.
     */
    public final long[] offsets;

    /**
     * The duration of each chunk, in microseconds.
     */
    public final long[] durationsUs;

    /**
     * The media time of each chunk, in microseconds.
     */
    public final long[] timesUs;

    private final long totalDurationUs;

    /**
     * The arrays are kept by reference and are expected to have equal lengths; length comes from
     * sizes. Later changes to the arrays show up in this index, but totalDurationUs stays as
     * computed here.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        if (length > 0) {
            // Total = start of the last chunk plus its duration. For example, 9,000,000 +
            // 1,000,000 gives 10,000,000 microseconds. With no chunks the total is 0.
            totalDurationUs = timesUs[length - 1] + durationsUs[length - 1];
        } else {
            totalDurationUs = 0;
        }
    }

    @Override
    public boolean isSeekable() {
        // Always reports that it is seekable, whatever the chunk count.
        return true;
    }

    @Override
    public long getDurationUs() {
        return totalDurationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(length=" + length
               + ", sizes=" + Arrays.toString(sizes)
               + ", offsets=" + Arrays.toString(offsets)
               + ", timeUs=" + Arrays.toString(timesUs)
               + ", durationsUs=" + Arrays.toString(durationsUs)
               + ")";
    }
}
