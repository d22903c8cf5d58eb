/*
 * Bundles the parallel per-sample arrays of one MP4 track, where index i of offsets, sizes,
 * timestamps and flags all describe sample i.
 */
package rosetta;

final class TrackSampleTable {
    public final com.google.android.exoplayer2.extractor.mp4.Track track;
    public final long[] offsets;
    public final int[] sizes;
    public final long[] timestamps;
    public final int[] flags;
    public final long durationUs;
    public final int sampleCount;

    public TrackSampleTable(com.google.android.exoplayer2.extractor.mp4.Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        // These checks require sizes, offsets and flags to match timestamps in length; sampleCount
        // relies on that when it takes offsets.length.
        com.google.android.exoplayer2.util.Assertions.checkArgument(sizes.length == timestamps.length);
        com.google.android.exoplayer2.util.Assertions.checkArgument(offsets.length == timestamps.length);
        com.google.android.exoplayer2.util.Assertions.checkArgument(flags.length == timestamps.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        // Skips empty tables. flags is stored without copying, so the marked bit also shows in the
        // caller's array.
        if (flags.length > 0) {
            // sets a flag bit on the last sample
            flags[flags.length - 1] = flags[flags.length - 1] | com.google.android.exoplayer2.C.BUFFER_FLAG_LAST_SAMPLE;
        }
    }
}
