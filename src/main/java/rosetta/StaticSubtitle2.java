/*
 * Subtitle with a single event at time zero: before that point it shows no cues, and from zero on
 * it returns the same cue list.
 */
package rosetta;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.Collections;
import java.util.List;

final class StaticSubtitle2 implements Subtitle {
    private final List<Cue> cues;

    public StaticSubtitle2(List<Cue> cues) {
        this.cues = Collections.unmodifiableList(cues);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // For timeUs -5 the next event index is 0; from 0 on there is no later event, which is
        // signalled by -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        com.google.android.exoplayer2.util.Assertions.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }
}
