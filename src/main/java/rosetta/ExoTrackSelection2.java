/*
 * Extends ExoPlayer's TrackSelection with further callbacks, most of them abstract. The defaults
 * make d answer false and leave j, m and s as no-ops, so an implementation overrides these only
 * when it needs them. The nested factory interface turns an array of the nested value class,
 * together with a BandwidthMeter, a MediaPeriodId and a Timeline, into an array of selections.
 */
package rosetta;

import java.util.List;

public interface ExoTrackSelection2 extends com.google.android.exoplayer2.trackselection.TrackSelection {
    void a();

    int b();

    boolean c(int index, long time);

    /**
     * Default answer is false whatever the time, chunk and chunk list passed.
     */
    default boolean d(long time, com.google.android.exoplayer2.source.chunk.Chunk item, List<? extends com.google.android.exoplayer2.source.chunk.MediaChunk> items) {
        return false;
    }

    void e();

    void h(float value);

    Object i();

    default void j() {
    }

    default void m(boolean flag) {
    }

    int n(long time, List<? extends com.google.android.exoplayer2.source.chunk.MediaChunk> items);

    void o(long first, long second, long third, List<? extends com.google.android.exoplayer2.source.chunk.MediaChunk> items, com.google.android.exoplayer2.source.chunk.MediaChunkIterator[] iterators);

    int p();

    com.google.android.exoplayer2.Format q();

    int r();

    default void s() {
    }

    interface b {
        ExoTrackSelection2[] a(a[] entries, com.google.android.exoplayer2.upstream.BandwidthMeter upstream,
                com.google.android.exoplayer2.source.MediaSource.MediaPeriodId source, com.google.android.exoplayer2.Timeline player);
    }

    final class a {
        public final com.google.android.exoplayer2.source.TrackGroup a;
        public final int[] b;
        public final int c;

        /**
         * Varargs form that stores the given track indices and sets the third field to 0.
         */
        public a(com.google.android.exoplayer2.source.TrackGroup source, int... values) {
            this(source, values, 0);
        }

        /**
         * Stores the TrackGroup, the int array and the extra int as given. The array reference is
         * kept as is, not copied, so later changes by the caller show through the field.
         */
        public a(com.google.android.exoplayer2.source.TrackGroup source, int[] values, int c) {
            a = source;
            b = values;
            this.c = c;
        }
    }
}
