/*
 * Subtitle over a parsed TTML node tree. Event times are read from the root once, in the
 * constructor. Each cue lookup passes the time, styles, regions and media URIs down to the root
 * node.
 */
package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class TtmlSubtitle implements com.google.android.exoplayer2.text.Subtitle {

    private final SubtitleNode ttmlNode;
    private final Map<String, SubtitleStyle> styles;
    private final Map<String, SubtitleRegion> regions;
    private final Map<String, String> mediaUris;
    private final long[] eventTimesUs;

    public TtmlSubtitle(SubtitleNode ttmlNode,
               Map<String, SubtitleStyle> globalStyles,
               Map<String, SubtitleRegion> regions,
               Map<String, String> mediaUris) {
        this.ttmlNode = ttmlNode;
        this.regions = regions;
        this.mediaUris = mediaUris;
        // A null style map becomes an empty one, so getCues never gets null styles; regions and
        // media URIs are kept as given.
        this.styles =
                globalStyles != null ? Collections.unmodifiableMap(globalStyles) : Collections.emptyMap();
        eventTimesUs = ttmlNode.getEventTimesUs();
    }

    @Override
    public int getNextEventTimeIndex(final long timeUs) {
        // Finds the first time strictly after timeUs; for times {0, 500, 900} and 500 the index is
        // 2. Past the last time the index equals the length and becomes -1.
        int index = com.google.android.exoplayer2.util.Util.binarySearchCeil(eventTimesUs, timeUs, false, false);
        return (index < eventTimesUs.length) ? index : -1;
    }

    @Override
    public List<com.google.android.exoplayer2.text.Cue> getCues(final long timeUs) {
        return ttmlNode.getCues(timeUs, styles, regions, mediaUris);
    }

    @Override
    public long getEventTime(final int index) {
        return eventTimesUs[index];
    }

    @Override
    public int getEventTimeCount() {
        return eventTimesUs.length;
    }

}
