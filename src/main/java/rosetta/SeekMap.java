package rosetta;

/**
 * Defines seek points in a media stream.
 */
public interface SeekMap {

    /**
     * A pair of seek points.
     */
    final class SeekPoints {

        /**
         * The first seek position.
         */
        public final PlaybackPosition first;
        /**
         * The second seek position.
         */
        public final PlaybackPosition second;

        /**
         * @param position Used as both seek positions.
         */
        public SeekPoints(PlaybackPosition position) {
            // Both points are the same object, so toString prints it once, as "[p]".
            this(position, position);
        }

        /**
         * @param first The first seek position.
         * @param second The second seek position.
         */
        public SeekPoints(PlaybackPosition first, PlaybackPosition second) {
            com.google.android.exoplayer2.util.Assertions.checkNotNull(first);
            this.first = first;
            com.google.android.exoplayer2.util.Assertions.checkNotNull(second);
            this.second = second;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                // An exact class match is required, and the two fields are compared in order.
                if (obj != null && SeekPoints.class == obj.getClass()) {
                    SeekPoints other = (SeekPoints) obj;
                    return this.first.equals(other.first) && this.second.equals(other.second);
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Order matters: (a, b) and (b, a) hash differently, as equals also treats them as
            // different.
            return 31 * this.first.hashCode() + this.second.hashCode();
        }

        @Override
        public String toString() {
            String firstText = String.valueOf(this.first);
            // The second point is printed only when it differs: "[p]" versus "[p, q]". The extra 2
            // in the capacity is for the brackets.
            String secondText = this.first.equals(this.second)?"":", " + String.valueOf(this.second);
            return (new StringBuilder(2 + String.valueOf(firstText).length() + String.valueOf(secondText).length())).append("[").append(firstText).append(secondText).append("]").toString();
        }
    }

    /**
     * A {@link SeekMap} that does not support seeking.
     */
    class UnseekableSeekMap implements SeekMap {

        private final long durationUs;

        /**
         * Creates a new instance with the given duration.
         *
         * @param durationUs The duration of the media stream in microseconds.
         */
        public UnseekableSeekMap(long durationUs) {
            // Same as giving a start position of 0.
            this(durationUs, 0L);
        }

        /**
         * Creates a new instance with the given duration and start position.
         *
         * @param durationUs The duration of the media stream in microseconds.
         * @param startPositionUs The position of the single seek point.
         */
        public UnseekableSeekMap(long durationUs, long startPositionUs) {
            this.durationUs = durationUs;
            new SeekPoints(startPositionUs == 0L?PlaybackPosition.START: new PlaybackPosition(0L, startPositionUs));
        }

        @Override
        public boolean isSeekable() {
            // Always false, whatever duration or start position was given.
            return false;
        }

        @Override
        public long getDurationUs() {
            return this.durationUs;
        }
    }

    /**
     * Returns whether seeking is supported.
     *
     * @return Whether seeking is supported.
     */
    boolean isSeekable();

    /**
     * Returns the duration of the stream in microseconds.
     *
     * @return The duration of the stream in microseconds.
     */
    long getDurationUs();
}
