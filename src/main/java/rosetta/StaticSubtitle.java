/*
 * ExoPlayer Subtitle over two parallel arrays: cue i applies from eventTimes[i] until the next
 * event time. getCues picks the cue for a time by floor search, and Cue.EMPTY entries mark gaps
 * with no text. eventTimes must be sorted ascending for the binary searches to work.
 */
package rosetta;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.Collections;
import java.util.List;

final class StaticSubtitle implements Subtitle {
    private final Cue[] cues;
    private final long[] eventTimes;

    public StaticSubtitle(Cue[] cues, long[] eventTimes) {
        this.cues = cues;
        this.eventTimes = eventTimes;
    }

    @Override
    public List<Cue> getCues(long presentationTimeUs) {
        // Finds the last event at or before the time, or -1 before the first event. Example: times
        // 0, 1000, 3000 and time 2500 give index 1.
        int index = Util.binarySearchFloor(this.eventTimes, presentationTimeUs, true, false);
        return (index == -1 || this.cues[index] == Cue.EMPTY) ? Collections.emptyList() : Collections.singletonList(this.cues[index]);
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index >= 0);
        Assertions.checkArgument(index < this.eventTimes.length);
        return this.eventTimes[index];
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimes.length;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Gives the first event strictly after timeUs, or the array length past the last one,
        // which becomes -1. Example: times 0, 1000, 3000 and time 1000 give index 2.
        int index = Util.binarySearchCeil(this.eventTimes, timeUs, false, false);
        if (index < this.eventTimes.length) {
            return index;
        }
        return -1;
    }
}
