/*
 * Searches a stream for the position that matches a target time by estimating a point between
 * known bounds, probing there and narrowing the bounds from what a TimestampSeeker reports.
 * startSearchAt builds a SearchState from the fixed SeekMap. searchForResult then loops through
 * estimate, skip or seek request, and probe until the range is small enough or the seeker ends the
 * search. finishSearch clears the state, resets the seeker and calls the onSearchFinished hook.
 * Only one search is held at a time, and searchForResult needs startSearchAt to have run first.
 */
package rosetta;

import com.google.android.exoplayer2.C;

import java.io.IOException;

public abstract class BinarySearchSeeker {
    /**
     * Once end minus start of the current bounds is at or below this value, the search stops at
     * the start bound.
     */
    private final int minimumSearchRange;
    /**
     * Null when no search is in progress; replaced by startSearchAt and cleared by finishSearch.
     */
    protected SearchState searchState;
    protected final SeekMap seekMap;
    protected final TimestampSeeker timestampSeeker;

    public static final class IdentityTimestampConverter implements TimestampConverter {
        @Override
        public long convert(long timeUs) {
            return timeUs;
        }
    }

    protected interface TimestampConverter {
        long convert(long timeUs);
    }

    protected interface TimestampSeeker {
        default void reset() {
        }

        SearchResult seek(ExtractorInput input, long targetPosition) throws IOException;
    }

    public static class SeekMap implements rosetta.SeekMap {
        private final long durationUs;
        private final long endPosition;
        private final long endTimeUs;
        private final long firstFrameTimeUs;
        private final long startPosition;
        private final long startTimeUs;
        private final TimestampConverter timestampConverter;

        public SeekMap(TimestampConverter timestampConverter, long durationUs, long startPosition, long endPosition, long startTimeUs, long endTimeUs, long firstFrameTimeUs) {
            this.timestampConverter = timestampConverter;
            this.durationUs = durationUs;
            this.startPosition = startPosition;
            this.endPosition = endPosition;
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
            this.firstFrameTimeUs = firstFrameTimeUs;
        }

        @Override
        public boolean isSeekable() {
            return true;
        }

        @Override
        public long getDurationUs() {
            return this.durationUs;
        }

        // The given time is passed through the converter and the converted value is returned.
        public long convertTimeUs(long timeUs) {
            return this.timestampConverter.convert(timeUs);
        }
    }

    protected static class SearchState {
        private long endPosition;
        private long endTimeUs;
        private long estimatedPositionUs;
        private final long lengthBytes;
        private long startPosition;
        private long startTimeUs;
        private final long targetPosition;
        private final long targetTimeUs;

        /**
         * The first estimate is computed right away, so the first searchForResult pass already has
         * a probe point.
         */
        protected SearchState(long targetTimeUs, long targetPosition, long startPosition, long endPosition, long startTimeUs, long endTimeUs, long lengthBytes) {
            this.targetTimeUs = targetTimeUs;
            this.targetPosition = targetPosition;
            this.startPosition = startPosition;
            this.endPosition = endPosition;
            this.startTimeUs = startTimeUs;
            this.endTimeUs = endTimeUs;
            this.lengthBytes = lengthBytes;
            this.estimatedPositionUs = interpolate(targetPosition, startPosition, endPosition, startTimeUs, endTimeUs, lengthBytes);
        }

        protected static long interpolate(long targetPosition, long startPosition, long endPosition, long startTimeUs, long endTimeUs, long lengthBytes) {
            // Degenerate bounds, with a time span or a position span of one or less, return the
            // start time unchanged.
            if (startTimeUs + 1 >= endTimeUs || startPosition + 1 >= endPosition) {
                return startTimeUs;
            }
            // Scales the target offset by the time-per-position ratio of the bounds, then
            // subtracts lengthBytes and a twentieth of the scaled offset, and clamps the result
            // into start to end minus one. Example: target 500, bounds 0..1000 and 0..10000,
            // lengthBytes 100 give 500 * 10.0 = 5000, then 5000 + 0 - 100 - 250 = 4650, which lies
            // inside 0..9999.
            long positionEstimate = (long) ((targetPosition - startPosition) * ((float) (endTimeUs - startTimeUs) / (endPosition - startPosition)));
            return com.google.android.exoplayer2.util.Util.constrainValue(positionEstimate + startTimeUs - lengthBytes - positionEstimate / 20, startTimeUs, endTimeUs - 1);
        }

        private long getEndTimeUs() {
            return this.endTimeUs;
        }

        private long getStartTimeUs() {
            return this.startTimeUs;
        }

        private long getEstimatedPositionUs() {
            return this.estimatedPositionUs;
        }

        private long getTargetTimeUs() {
            return this.targetTimeUs;
        }

        private long getTargetPosition() {
            return this.targetPosition;
        }

        /**
         * Called after every bound change, so the next searchForResult pass probes inside the
         * narrowed range.
         */
        private void updateEstimate() {
            this.estimatedPositionUs = interpolate(this.targetPosition, this.startPosition, this.endPosition, this.startTimeUs, this.endTimeUs, this.lengthBytes);
        }

        private void setEndState(long endPosition, long endTimeUs) {
            this.endPosition = endPosition;
            this.endTimeUs = endTimeUs;
            updateEstimate();
        }

        private void setStartState(long startPosition, long startTimeUs) {
            this.startPosition = startPosition;
            this.startTimeUs = startTimeUs;
            updateEstimate();
        }
    }

    public static final class SearchResult {
        /**
         * Result kinds: -3 not found, -2 interval, -1 position, 0 timestamp; searchForResult
         * treats any other type as invalid. NOT_FOUND carries no time and position -1.
         */
        public static final SearchResult NOT_FOUND = new SearchResult(-3, C.TIME_UNSET, -1);
        private final long position;
        private final long timestampUs;
        private final int type;

        private SearchResult(int type, long timestampUs, long position) {
            this.type = type;
            this.timestampUs = timestampUs;
            this.position = position;
        }

        public static SearchResult positionResult(long timestampUs, long position) {
            return new SearchResult(-1, timestampUs, position);
        }

        public static SearchResult timestampResult(long position) {
            return new SearchResult(0, C.TIME_UNSET, position);
        }

        public static SearchResult intervalResult(long timestampUs, long position) {
            return new SearchResult(-2, timestampUs, position);
        }
    }

    protected BinarySearchSeeker(TimestampConverter timestampConverter, TimestampSeeker timestampSeeker, long durationUs, long startPosition, long endPosition, long startTimeUs, long endTimeUs, long firstFrameTimeUs, int minimumSearchRange) {
        this.timestampSeeker = timestampSeeker;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SeekMap(timestampConverter, durationUs, startPosition, endPosition, startTimeUs, endTimeUs, firstFrameTimeUs);
    }

    public final rosetta.SeekMap getSeekMap() {
        return this.seekMap;
    }

    protected void onSearchFinished(boolean foundTargetFrame, long resultPosition) {
    }

    public final boolean isSearching() {
        return this.searchState != null;
    }

    /**
     * A repeated call for the same target keeps the existing state and its narrowed bounds. A new
     * target, or no state at all, builds fresh bounds from the seek map.
     */
    public final void startSearchAt(long timeUs) {
        SearchState current = this.searchState;
        if (current == null || current.getTargetTimeUs() != timeUs) {
            this.searchState = createSearchState(timeUs);
        }
    }

    public int searchForResult(ExtractorInput input, TimeHolder timeHolder) throws IOException {
        while (true) {
            SearchState state = this.searchState;
            com.google.android.exoplayer2.util.Assertions.checkStateNotNull(state);
            long startTimeUs = state.getStartTimeUs();
            long endTimeUs = state.getEndTimeUs();
            long estimatedPositionUs = state.getEstimatedPositionUs();
            // The range is small enough, so the search ends unsuccessfully at the start bound.
            if (endTimeUs - startTimeUs <= ((long) this.minimumSearchRange)) {
                finishSearch(false, startTimeUs);
                return seekToPosition(input, startTimeUs, timeHolder);
            } else if (!trySkipTo(input, estimatedPositionUs)) {
                return seekToPosition(input, estimatedPositionUs, timeHolder);
            } else {
                // Peeking restarts at the current read position, so the seeker probes from the
                // point just skipped to.
                input.resetPeekPosition();
                SearchResult seek = this.timestampSeeker.seek(input, state.getTargetPosition());
                int type = seek.type;
                if (type == -3) {
                    finishSearch(false, estimatedPositionUs);
                    return seekToPosition(input, estimatedPositionUs, timeHolder);
                } else if (type == -2) {
                    state.setStartState(seek.timestampUs, seek.position);
                } else if (type == -1) {
                    state.setEndState(seek.timestampUs, seek.position);
                } else if (type == 0) {
                    // The skip result is not checked; if the found position is out of skip range,
                    // seekToPosition below asks the caller to seek there instead.
                    trySkipTo(input, seek.position);
                    finishSearch(true, seek.position);
                    return seekToPosition(input, seek.position, timeHolder);
                } else {
                    throw new IllegalStateException("Invalid case");
                }
            }
        }
    }

    protected final void finishSearch(boolean foundTargetFrame, long resultPosition) {
        // State is cleared before the hook runs, so isSearching is already false inside
        // onSearchFinished.
        this.searchState = null;
        this.timestampSeeker.reset();
        onSearchFinished(foundTargetFrame, resultPosition);
    }

    protected final boolean trySkipTo(ExtractorInput input, long position) throws IOException {
        long bytesToSkip = position - input.getPosition();
        // Only forward skips of at most 262144 bytes (256 KiB) are done by skipping. Anything else
        // needs a real seek.
        if (bytesToSkip < 0 || bytesToSkip > 262144) {
            return false;
        }
        // bytesToSkip is at most 262144 here, so the int cast cannot overflow; the input's
        // position advances by that many bytes.
        input.skipFully((int) bytesToSkip);
        return true;
    }

    protected final int seekToPosition(ExtractorInput input, long position, TimeHolder timeHolder) {
        // Returns 0 when the input already sits at the position, so reading continues. Otherwise
        // it stores the position in timeHolder.timeMs and returns 1 so the caller seeks there.
        if (position == input.getPosition()) {
            return 0;
        }
        timeHolder.timeMs = position;
        return 1;
    }

    protected SearchState createSearchState(long targetTimeUs) {
        // The target position comes from the seek map's converter and the bounds from the seek
        // map. The first-frame time fills the lengthBytes slot that interpolate subtracts from
        // each estimate.
        return new SearchState(targetTimeUs, this.seekMap.convertTimeUs(targetTimeUs), this.seekMap.startPosition, this.seekMap.endPosition, this.seekMap.startTimeUs, this.seekMap.endTimeUs, this.seekMap.firstFrameTimeUs);
    }
}
