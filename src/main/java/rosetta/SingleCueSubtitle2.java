/*
 * ExoPlayer Subtitle with a single event at time 0. Before that time no cue is shown; from time 0
 * onward the whole cue list given at construction applies, with no end.
 */
package rosetta;

import java.util.Collections;
import java.util.List;

final class SingleCueSubtitle2 implements com.google.android.exoplayer2.text.Subtitle {

    private final List<com.google.android.exoplayer2.text.Cue> cues;

    public SingleCueSubtitle2(List<com.google.android.exoplayer2.text.Cue> list) {
        this.cues = list;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public int getNextEventTimeIndex(long time) {
        // A negative time still has the event at index 0 ahead of it; at time 0 or later nothing
        // follows, so -1 is returned.
        return time < 0 ? 0 : -1;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public List<com.google.android.exoplayer2.text.Cue> getCues(long time) {
        return time >= 0 ? cues : Collections.emptyList();
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public long getEventTime(int index) {
        // Index 0 is the only valid event; any other index fails the argument check.
        com.google.android.exoplayer2.util.Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override // com.google.android.exoplayer2.text.Subtitle
    public int getEventTimeCount() {
        return 1;
    }
}
