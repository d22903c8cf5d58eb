/*
 * Answers ExoPlayer's Subtitle queries for a subtitle whose only event time is 0, using a cue list
 * fixed at construction.
 */
package rosetta;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

/**
 * Shows one cue from time 0 onward. EMPTY has no cue, but getEventTimeCount() still reports one event time.
 */
final class SingleCueSubtitle implements Subtitle {
    public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();
    private final List<Cue> cues;

    private SingleCueSubtitle() {
        this.cues = Collections.emptyList();
    }

    public SingleCueSubtitle(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before 0 the next event is index 0; from 0 on there is none, which -1 signals.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // At time 0 or later the fixed list is returned, e.g. getCues(0) yields the single cue.
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists, matching the single event count.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
