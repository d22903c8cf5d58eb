/*
 * Serves subtitle cues by time from two parallel lists. cueTimesUs must be ascending for the
 * binary searches, and the group at index i applies from cueTimesUs[i] onward.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

final class SubtitleCueList implements com.google.android.exoplayer2.text.Subtitle {

    private final List<List<com.google.android.exoplayer2.text.Cue>> cueGroups;
    private final List<Long> cueTimesUs;

    public SubtitleCueList(List<List<com.google.android.exoplayer2.text.Cue>> cueGroups, List<Long> cueTimesUs) {
        this.cueGroups = cueGroups;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(long positionUs) {
        // Finds the first time strictly after positionUs. With times 0, 1000 and 2000, position
        // 1000 gives index 2; past the last time, the result equals the size and becomes -1.
        final int larger = com.google.android.exoplayer2.util.Util.binarySearchCeil(cueTimesUs, positionUs, false, false);
        return (larger < cueTimesUs.size()) ? larger : -1;
    }

    @Override
    public List<com.google.android.exoplayer2.text.Cue> getCues(long timeUs) {
        // Finds the last time at or before timeUs: 1500 selects group 1, while a time before the
        // first entry gives -1 and an empty list.
        final int smaller = com.google.android.exoplayer2.util.Util.binarySearchFloor(cueTimesUs, timeUs, true, false);
        return smaller == -1 ?
            Collections.<com.google.android.exoplayer2.text.Cue>emptyList() : cueGroups.get(smaller);
    }

    @Override
    public long getEventTime(int i) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(i >= 0);
        com.google.android.exoplayer2.util.Assertions.checkArgument(i < cueTimesUs.size());
        return cueTimesUs.get(i);
    }

    @Override
    public int getEventTimeCount() {
        return cueTimesUs.size();
    }
}
