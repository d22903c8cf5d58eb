package rosetta;

import java.util.Collections;
import java.util.List;

final class SubtitleCueList implements com.google.android.exoplayer2.text.e {

    /**
     * Indexes found in cueTimesUs are used to index cueGroups, so cueGroups needs at least as many
     * entries as cueTimesUs.
     */
    private final List<List<com.google.android.exoplayer2.text.b>> cueGroups;
    private final List<Long> cueTimesUs;

    public SubtitleCueList(List<List<com.google.android.exoplayer2.text.b>> cueGroups, List<Long> cueTimesUs) {
        this.cueGroups = cueGroups;
        this.cueTimesUs = cueTimesUs;
    }

    @Override
    public int a(long positionUs) {
        final int larger = com.google.android.exoplayer2.util.n0.c(cueTimesUs, positionUs, false, false);
        // An index equal to the list size, past the last time, becomes -1.
        return (larger < cueTimesUs.size()) ? larger : -1;
    }

    @Override
    public List<com.google.android.exoplayer2.text.b> b(long timeUs) {
        final int smaller = com.google.android.exoplayer2.util.n0.f(cueTimesUs, timeUs, true, false);
        // A -1 index yields an empty list instead of a lookup.
        return smaller == -1 ?
            Collections.<com.google.android.exoplayer2.text.b>emptyList() : cueGroups.get(smaller);
    }

    @Override
    public long c(int i) {
        // i must lie in [0, d()).
        com.google.android.exoplayer2.util.g.a(i >= 0);
        com.google.android.exoplayer2.util.g.a(i < cueTimesUs.size());
        return cueTimesUs.get(i);
    }

    @Override
    public int d() {
        return cueTimesUs.size();
    }
}
