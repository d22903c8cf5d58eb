package rosetta;

import com.google.android.exoplayer2.text.b;
import com.google.android.exoplayer2.text.e;
import com.google.android.exoplayer2.util.g;

import java.util.Collections;
import java.util.List;

/**
 * Shows one cue from time 0 onward. EMPTY has no cue, but d() still reports one event time.
 */
final class SingleCueSubtitle implements e {
    public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();
    private final List<b> cues;

    private SingleCueSubtitle() {
        this.cues = Collections.emptyList();
    }

    public SingleCueSubtitle(b cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public int a(long timeUs) {
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public List<b> b(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    @Override
    public long c(int index) {
        // Only index 0 is accepted, and its time is 0.
        g.a(index == 0);
        return 0;
    }

    @Override
    public int d() {
        return 1;
    }
}
