/*
 * Builds a sample table for fixed-size audio frames by splitting each chunk into pieces of at most
 * 8192 bytes. It records the offset, byte size, start time and a flag for each piece, plus the
 * largest size and the total duration.
 */
package rosetta;

import com.google.android.exoplayer2.util.Util;

final class SampleTableBuilder {

    public static SampleTable buildSampleTable(int frameSize, long[] chunkOffsets,
            int[] sampleCounts, long durationUs) {
        // frameSize must be 1 to 8192, or this division or ceilDivide below divides by zero; a
        // frameSize of 4 gives 2048 samples per piece.
        int maxSampleCount = 8192 / frameSize;

        int arraySize = 0;
        for (int samples : sampleCounts) {
            // For example, 5000 samples at 2048 per piece need 3 entries: 2048, 2048 and 904
            // samples.
            arraySize += Util.ceilDivide(samples, maxSampleCount);
        }

        long[] offsets = new long[arraySize];
        int[] sizes = new int[arraySize];
        long[] timestamps = new long[arraySize];
        int[] flags = new int[arraySize];

        int maxSize = 0;
        int index = 0;
        int sampleIndex = 0;
        for (int chunkIndex = 0; chunkIndex < sampleCounts.length; chunkIndex++) {
            int chunkSampleCount = sampleCounts[chunkIndex];
            long offset = chunkOffsets[chunkIndex];

            // Split each chunk into pieces of at most maxSampleCount samples
            while (chunkSampleCount > 0) {
                int numSamples = Math.min(maxSampleCount, chunkSampleCount);

                offsets[index] = offset;
                sizes[index] = frameSize * numSamples;
                maxSize = Math.max(maxSize, sizes[index]);
                // durationUs is per sample, so a piece starts at the count of earlier samples
                // times that duration.
                timestamps[index] = sampleIndex * durationUs;
                // Every piece is marked with flag value 1, the key-frame flag.
                flags[index] = 1;
                offset += sizes[index];
                sampleIndex += numSamples;
                chunkSampleCount -= numSamples;
                index++;
            }
        }

        return new SampleTable(offsets, sizes, maxSize, timestamps, flags,
                durationUs * sampleIndex);
    }

    public static final class SampleTable {

        public final long[] offsets;

        public final int[] sizes;

        public final int maxSize;

        public final long[] timestamps;

        public final int[] flags;

        public final long durationUs;

        private SampleTable(long[] offsets, int[] sizes, int maxSize, long[] timestamps,
                int[] flags, long durationUs) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.timestamps = timestamps;
            this.flags = flags;
            this.durationUs = durationUs;
        }
    }

}
