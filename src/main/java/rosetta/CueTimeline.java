/*
 * Serves subtitle cues through ExoPlayer's Subtitle interface. The constructor copies the cues and
 * records their start and end times twice: once in cue order and once sorted. The event-time
 * methods read the sorted array, while getCues scans the cue-order array to find the cues active
 * at a given time and gives a line number to each cue that has none.
 */
package rosetta;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class CueTimeline implements Subtitle {
    private final long[] startEndTimesUs;
    private final long[] sortedTimesUs;
    private final List<TimedCue> cues;

    public CueTimeline(List<TimedCue> cues) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        this.startEndTimesUs = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            TimedCue cue = cues.get(i);
            int index = 2 * i;
            startEndTimesUs[index] = cue.startUs;
            startEndTimesUs[index + 1] = cue.endUs;
        }

        sortedTimesUs = Arrays.copyOf(startEndTimesUs, startEndTimesUs.length);
        Arrays.sort(sortedTimesUs);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With inclusive false, binarySearchCeil returns the first index whose time is strictly
        // greater than timeUs. For example, times {0, 2, 2, 5} and timeUs 2 give 3; an index past
        // the end means no later event and becomes -1.
        int idx = Util.binarySearchCeil(sortedTimesUs, timeUs, false, false);
        return idx >= sortedTimesUs.length ? -1 : idx;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        List<Cue> list = new ArrayList<>();
        List<TimedCue> list2 = new ArrayList<>();
        for (int i = 0; i < cues.size(); i++) {
            int startindex = 2 * i;
            // A cue is active on the half-open range from start to end: it is shown at its start
            // time and no longer at its end time.
            if (startEndTimesUs[startindex] > timeUs) {
                continue;
            }
            if (timeUs >= startEndTimesUs[startindex + 1]) {
                continue;
            }
            TimedCue cue = cues.get(i);
            Cue cue2 = cue.text;
            // -Float.MAX_VALUE is the value ExoPlayer's Cue uses for an unset dimension; those
            // cues are collected so they can be numbered below.
            if (cue2.line == -3.4028235E38F) {
                list2.add(cue);
            } else {
                list.add(cue2);
            }
        }

        // Cues with an unset line get consecutive negative line numbers in start-time order
        Collections.sort(list2, CueTimeline::compareCues);
        for (int j = 0; j < list2.size(); j++) {
            Cue.Builder builder = list2.get(j).text.buildUpon();
            // Collections.sort is stable, so cues with equal start times keep their list order;
            // the earliest gets line -1, the next -2, and so on.
            builder.setLine(-1 - j, Cue.LINE_TYPE_NUMBER);
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public long getEventTime(int position) {
        // Positions index the sorted array, so the valid range is 0 up to twice the cue count
        // minus one.
        Assertions.checkArgument(position >= 0);
        Assertions.checkArgument(position < sortedTimesUs.length);
        return sortedTimesUs[position];
    }

    @Override
    public int getEventTimeCount() {
        return sortedTimesUs.length;
    }

    static int compareCues(TimedCue first, TimedCue second) {
        return Long.compare(first.startUs, second.startUs);
    }
}
